/*
 * View model with no members of its own; the constructor passes the session and schedulers
 * straight to BaseViewModel.
 */
package app.dralerio.data;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class MediaSource extends BaseViewModel<Object> {
    public MediaSource(AppSession appSession, SchedulerProvider schedulers) {
        super(appSession, schedulers);
    }
}
