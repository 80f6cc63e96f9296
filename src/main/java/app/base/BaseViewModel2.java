/*
 * Plain holder of an app session and a scheduler provider, each exposed under several field names.
 */
package app.base;

import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public abstract class BaseViewModel2 {

    public final AppSession repository;
    public final SchedulerProvider preferences;
    /** The same session and schedulers under the names the subclasses read them by. */
    public final AppSession appSession;
    public final SchedulerProvider schedulerProvider;
    public final SchedulerProvider schedulers;
    public final String className = getClass().getSimpleName();

    public BaseViewModel2(AppSession schedulerProvider, SchedulerProvider repository) {
        // The AppSession argument named schedulerProvider goes into repository and appSession. The
        // SchedulerProvider argument named repository goes into preferences, schedulerProvider and
        // schedulers.
        this.repository = schedulerProvider;
        this.preferences = repository;
        this.appSession = schedulerProvider;
        this.schedulerProvider = repository;
        this.schedulers = repository;
    }
}
