/*
 * Declares the ScanRecord store: inserts, deletes by name or of everything, lookups by name,
 * package, category, flag, limit or range, and several counts. Methods returning Completable or
 * Single do their work when subscribed, and the LiveData methods give observable results. hasKey
 * and getStatus return plain Boolean and Integer values, so their answers are computed before they
 * return, on the calling thread.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.lifecycle.LiveData;

import app.security.model.ScanRecord;


import java.util.List;

public interface RecordDao {

    Completable insert(ScanRecord record);

    /**
     * Default alias that only delegates to insert, so an implementation supplies insert alone and
     * both names complete the same way.
     */
    default Completable addItem(ScanRecord record) {
        return insert(record);
    }

    /**
     * Unlike insert, hands back a Long result through a Single instead of a bare Completable.
     */
    Single<Long> insertItem(ScanRecord record);

    Completable deleteByName2(String name);

    LiveData<List<ScanRecord>> observeAll2();

    /** Apps whose verdict is clean or probably clean, ignored apps left out. */
    Single<List<ScanRecord>> getClean();

    /** Apps holding a permission of this permission category. */
    Single<List<ScanRecord>> getLatest(int categoryId);

    Single<List<ScanRecord>> getPage(int limit);

    Single<List<ScanRecord>> searchByName(String query);

    LiveData<Integer> observeFlaggedCount(boolean flagged);

    LiveData<List<ScanRecord>> observeFlagged(boolean flagged);

    LiveData<ScanRecord> observeByName(String name);

    Single<ScanRecord> findByPackage(String packageName);

    Single<ScanRecord> findByName(String name);

    Boolean hasKey(String key);

    Integer getStatus(int id);

    Single<List<ScanRecord>> getByLimit(int id);

    Single<List<ScanRecord>> getPending();

    Single<List<ScanRecord>> getRange(long searchQuery, int limit);

    Single<List<ScanRecord>> getByCategory(String category);

    /** Apps whose processing is not finished, ignored apps left out. */
    Single<List<ScanRecord>> getRecent();

    LiveData<Integer> observeActive();

    LiveData<Integer> observeCompleted();

    LiveData<Integer> observeCountByName(String type);

    LiveData<Integer> observeCount2();

    Single<Integer> countFlagged(boolean flagged);

    Single<Integer> countAll2();

    Single<Integer> countByName(String key);

    LiveData<Integer> observeTotal();

    Single<List<ScanRecord>> getFlagged(boolean status);

    Completable clearAll();
}
