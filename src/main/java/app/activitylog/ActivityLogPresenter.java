/*
 * Presenter that forwards loaded activity logs to the ActivityLogView bound to it, holding no list
 * state of its own.
 */
package app.activitylog;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.ActivityLog;
import app.gardevio.util.SchedulerProvider;

import java.util.List;

public class ActivityLogPresenter extends BaseViewModel<ActivityLogView> {

    public ActivityLogPresenter(AppSession view, SchedulerProvider dataSource) {
        super(view, dataSource);
    }

    /**
     * Called for each LiveData emission; getBoundObject must already hold the fragment bound in
     * onCreate.
     */
    public void onLogsLoaded(List<ActivityLog> logs) {
        getBoundObject().showLogs(logs);
    }
}
