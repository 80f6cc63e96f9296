/*
 * Supplies a view model with no bound callback type, passing the session and schedulers straight
 * to the base class.
 */
package app.apps;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class SimpleViewModel extends BaseViewModel<Object> {

    public SimpleViewModel(AppSession appSession, SchedulerProvider schedulers) {
        super(appSession, schedulers);
    }
}
