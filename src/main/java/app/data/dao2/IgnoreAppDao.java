package app.data.dao2;

import androidx.lifecycle.LiveData;

import app.security.model.ScanSummary;

import java.util.List;

/**
 * Stores packages the user chose to ignore; reads come back as single-shot results or as observed
 * streams that refresh on table changes.
 */
public interface IgnoreAppDao {
    f.b.u<Long> insert(ScanSummary ignoreApp);

    f.b.u<List<ScanSummary>> getByPackageNames(List<String> packageNames);

    LiveData<Boolean> observeIsIgnored(String packageName);

    f.b.b_2 deleteByPackageName(String packageName);

    LiveData<List<ScanSummary>> observeAll();

    f.b.u<Boolean> isIgnored(String packageName);

    f.b.b_2 deleteAll5();

    LiveData<Integer> observeCount();
}
