/*
 * Concrete BaseViewModel with an Object-typed bound object; it forwards the session and scheduler
 * provider to the base unchanged.
 */
package app.base;

import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

/**
 * View model of the screens that need nothing beyond the base: session and schedulers only.
 */
public class DefaultViewModel extends BaseViewModel<Object> {

    public DefaultViewModel(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }
}
