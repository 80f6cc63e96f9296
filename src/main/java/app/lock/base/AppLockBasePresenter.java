/*
 * Presenter with no behaviour of its own: it passes the session and scheduler provider to
 * BaseViewModel and binds to a plain Object.
 */
package app.lock.base;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class AppLockBasePresenter extends BaseViewModel<Object> {
    public AppLockBasePresenter(
            AppSession session,
            SchedulerProvider schedulerProvider
    ) {
        super(session, schedulerProvider);
    }
}
