/*
 * Declares the activity log operations that ActivityLogDaoImpl implements: insert one entry,
 * observe entries by action id or by package, load all, and delete all.
 */
package app.data.dao2;

import androidx.lifecycle.LiveData;

import app.security.model.ActivityLog;

import f.b.b_2;
import f.b.u;

import java.util.List;

public interface EventDao {

    b_2 insertEvent(ActivityLog event);

    LiveData<List<ActivityLog>> observeEventsByType(int actionId);

    u<List<ActivityLog>> loadAllEvents();

    b_2 deleteAllEvents();

    LiveData<List<ActivityLog>> observeEventsByPackage(String packageName);
}
