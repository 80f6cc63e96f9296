/*
 * Declares the storage operations for ignored apps, held as ScanSummary records keyed by package
 * name: insert, lookup by a list of package names, existence checks, deletion, and observation of
 * all rows or their count.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.lifecycle.LiveData;

import app.security.model.ScanSummary;

import java.util.List;

public interface IgnoreAppDao {
    Single<Long> insert(ScanSummary ignoreApp);

    default Single<Long> insertScanSummary(ScanSummary ignoreApp) {
        return insert(ignoreApp);
    }

    Single<List<ScanSummary>> getByPackageNames(List<String> packageNames);

    LiveData<Boolean> observeIsIgnored(String packageName);

    Completable deleteByPackageName(String packageName);

    LiveData<List<ScanSummary>> observeAll();

    Single<Boolean> isIgnored(String packageName);

    Completable deleteAll5();

    LiveData<Integer> observeCount();
}
