/*
 * Declares reactive access to temporary unlock records: insert one, list those active for a
 * package at a given time, and delete them all.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.security.model.SourceRecord;


import java.util.List;

public interface TempUnlockDao {

    Completable insertTempUnlock(SourceRecord tempUnlock);

    Single<List<SourceRecord>> getActiveTempUnlocks(String packageName, long currentTime);

    Completable deleteAllTempUnlocks();
}
