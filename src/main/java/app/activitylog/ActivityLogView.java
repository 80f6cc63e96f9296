/*
 * Callback the activity-log presenter uses to hand a loaded list to its screen.
 */
package app.activitylog;

import app.security.model.ActivityLog;

import java.util.List;

public interface ActivityLogView {
    void showLogs(List<ActivityLog> logs);
}
