/*
 * Adds nothing to BaseViewModel; CleanFragment uses its session, scheduler provider and
 * disposables to run the clean-app query.
 */
package app.clean;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

/**
 * View model of the clean-apps tab; the list layout takes it as its binding variable.
 */
public class CleanViewModel extends BaseViewModel<Object> {

    public CleanViewModel(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }
}
