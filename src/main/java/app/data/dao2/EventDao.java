package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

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
    Single<List<ActivityLog>> loadAllEvents();

    /**
     * Insert new log event.
     */
    Completable insertEvent(ActivityLog log);

    /**
     * Delete all events.
     */
    Completable deleteAllEvents();
}
