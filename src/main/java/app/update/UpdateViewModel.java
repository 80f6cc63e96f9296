/*
 * Keeps only the session and scheduler provider held by the base view model, and adds no state or
 * methods of its own.
 */
package app.update;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

/**
 * View model bound to the changes dialog layout.
 */
public class UpdateViewModel extends BaseViewModel<Object> {

    public UpdateViewModel(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }
}
