/*
 * Passes the session and scheduler provider on to the base class and keeps no state of its own.
 */
package app.home.firstscan;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class NeedFirstScanViewModel extends BaseViewModel<Object> {

    public NeedFirstScanViewModel(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }
}
