package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.lifecycle.LiveData;

import app.security.model.ScanSession;

/**
 * License rows; premium checks compare a caller-given timestamp with the stored activation and
 * expiration values.
 */
public interface LicenseDao {

    Single<ScanSession> getLatest();

    /**
     * True only for a row flagged premium for both user and device whose window contains the
     * timestamp, with both ends included.
     */
    Single<Boolean> isPremium(long timestamp);

    LiveData<Boolean> observeIsPremium(long timestamp);

    Completable insert(ScanSession license);

    Completable deleteAll();

    /** isPremium under the name the session uses: the licence query stays the same. */
    default Single<Boolean> isLicenseActive(long timestamp) {
        return isPremium(timestamp);
    }

    /** Clears the stored licence state (deleteAll). */
    default Completable observeLicense() {
        return deleteAll();
    }
}
