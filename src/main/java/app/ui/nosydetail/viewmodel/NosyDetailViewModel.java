/*
 * Toggle view model for the detail feature that adds nothing to its base; it only forwards the
 * session, schedulers and license checker.
 */
package app.ui.nosydetail.viewmodel;

import app.background.LicenseChecker;
import app.base.BaseToggleViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class NosyDetailViewModel extends BaseToggleViewModel {

    public NosyDetailViewModel(AppSession appSession, SchedulerProvider schedulerProvider, LicenseChecker checker) {
        super(appSession, schedulerProvider, checker);
    }
}
