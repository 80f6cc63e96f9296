/*
 * View model for the permissions screen; it adds nothing to its base and only forwards the session
 * and schedulers.
 */
package ui.permissions;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class PermissionsViewModel extends BaseViewModel<Object> {

    public PermissionsViewModel(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }
}
