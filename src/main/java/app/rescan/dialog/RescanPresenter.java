/*
 * Adds nothing to BaseViewModel; it only passes the session and scheduler provider up, and
 * RescanDialog reaches analytics through its session.
 */
package app.rescan.dialog;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class RescanPresenter extends BaseViewModel<Object> {

    public RescanPresenter(final AppSession component,
                           final SchedulerProvider schedulerProvider) {
        super(component, schedulerProvider);
    }

}
