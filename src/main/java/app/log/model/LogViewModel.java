/*
 * Loads the activity logs from the session's data access object on the I/O scheduler and publishes
 * each emitted list to logs on the UI scheduler, with the loading flag raised meanwhile.
 */
package app.log.model;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.ActivityLog;

import java.util.List;

public class LogViewModel extends BaseViewModel<Object> {

    public MutableLiveData<List<ActivityLog>> logs = new MutableLiveData<>();

    public LogViewModel(AppSession appSession, SchedulerProvider scheduler) {
        super(appSession, scheduler);
        // Raised before subscribing; doFinally clears it on completion, error or disposal.
        setLoading(true);
        disposables.add(session.getDao().getActivityLogs()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally(() -> setLoading(false))
                .subscribe(
                        logs::setValue
                )
        );
    }

}
