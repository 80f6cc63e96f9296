package app.data.dao2;

import androidx.lifecycle.LiveData;

import app.security.model.ScanRecord;

import f.b.b_2;
import f.b.u;

import java.util.List;

/**
 * Inserts, queries and counts over ScanRecord; the LiveData methods re-emit on table changes.
 */
public interface RecordDao {

    b_2 insert(ScanRecord record);

    /**
     * Unlike insert, this emits a Long when the insert completes.
     */
    u<Long> insertItem(ScanRecord record);

    b_2 deleteByName2(String name);

    LiveData<List<ScanRecord>> observeAll2();

    u<List<ScanRecord>> getAll3();

    u<List<ScanRecord>> getRecent(int limit);

    u<List<ScanRecord>> getPage(int limit);

    u<List<ScanRecord>> searchByName(String query);

    LiveData<Integer> observeFlaggedCount(boolean flagged);

    LiveData<List<ScanRecord>> observeFlagged(boolean flagged);

    LiveData<ScanRecord> observeByName(String name);

    u<ScanRecord> findFirstByKey(String key);

    u<ScanRecord> findByName(String name);

    /**
     * Returns directly rather than through a single, so it blocks the calling thread.
     */
    Boolean hasKey(String key);

    /**
     * Returns a boxed value directly, which may be null.
     */
    Integer getStatus(int id);

    u<List<ScanRecord>> getByLimit(int id);

    u<List<ScanRecord>> getPending();

    u<List<ScanRecord>> getRange(long searchQuery, int limit);

    u<List<ScanRecord>> getByCategory(String category);

    u<List<ScanRecord>> getActive();

    LiveData<Integer> observeActive();

    LiveData<Integer> observeCompleted();

    LiveData<Integer> observeCountByName(String type);

    LiveData<Integer> observeCount2();

    u<Integer> countFlagged(boolean flagged);

    u<Integer> countAll2();

    u<Integer> countByName(String key);

    LiveData<Integer> observeTotal();

    u<List<ScanRecord>> getFlagged(boolean status);

    b_2 clearAll();
}
