/*
 * Adds nothing to BaseViewModel: it forwards the session and scheduler provider, so only inherited
 * members are exposed.
 */
package app.code.presentation;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

/**
 * Model bound to the code screen and code dialog layouts.
 */
public class CodeInfo extends BaseViewModel<Object> {

    public CodeInfo(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }
}
