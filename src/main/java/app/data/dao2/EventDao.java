package app.data.dao2;

import androidx.lifecycle.LiveData;

import app.security.model.ActivityLog;

import java.util.List;

/**
 * Read and write access for activity log events; observers return LiveData while loads and writes
 * are deferred.
 */
public interface EventDao {

    /**
     * Observe events by type.
     */
    LiveData<List<ActivityLog>> observeEventsByType(int type);

    /**
     * Observe events by package name.
     */
    LiveData<List<ActivityLog>> observeEventsByPackage(String packageName);

    /**
     * Load all events.
     */
    f.b.u<List<ActivityLog>> loadAllEvents();

    /**
     * Insert new log event.
     */
    f.b.b_2 insertEvent(ActivityLog log);

    /**
     * Delete all events.
     */
    f.b.b_2 deleteAllEvents();
}
