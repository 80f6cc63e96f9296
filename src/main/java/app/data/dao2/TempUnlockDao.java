package app.data.dao2;

import app.security.model.SourceRecord;

import f.b.b_2;
import f.b.u;

import java.util.List;

/**
 * Storage for temporary unlock records, with lookups by package and current time.
 */
public interface TempUnlockDao {

    b_2 insertTempUnlock(SourceRecord tempUnlock);

    u<List<SourceRecord>> getActiveTempUnlocks(String packageName, long currentTime);

    b_2 deleteAllTempUnlocks();
}
