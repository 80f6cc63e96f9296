package app.log.model;

import c.t.r;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.ActivityLog;

import java.util.List;

public class LogViewModel extends BaseViewModel<Object> {

    public r<List<ActivityLog>> logs = new r<>();

    public LogViewModel(AppSession appSession, SchedulerProvider scheduler) {
        super(appSession, scheduler);
        // The loading flag stays set until the query terminates, whether it succeeds or fails.
        setLoading(true);
        // The query runs on the io scheduler and its result is delivered on the ui scheduler; the
        // subscription is tracked so it is disposed together with the view model.
        disposables.c(session.getDatabase().getActivityLogs()
                .w(schedulerProvider.io())
                .r(schedulerProvider.ui())
                .g(() -> setLoading(false))
                .u(
                        logs::l,
                        f.b.e0.b.a.e
                )
        );
    }

}
