package app.data.dao2;

import androidx.lifecycle.LiveData;

import app.security.model.ScanSession;

/**
 * License rows; premium checks compare a caller-given timestamp with the stored activation and
 * expiration values.
 */
public interface LicenseDao {

    f.b.u<ScanSession> getLatest();

    /**
     * True only for a row flagged premium for both user and device whose window contains the
     * timestamp, with both ends included.
     */
    f.b.u<Boolean> isPremium(long timestamp);

    LiveData<Boolean> observeIsPremium(long timestamp);

    f.b.b_2 insert(ScanSession license);

    f.b.b_2 deleteAll();

}
