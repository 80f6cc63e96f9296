/*
 * View model for the home screen with no state or logic of its own; it only hands the session and
 * scheduler provider to BaseViewModel.
 */
package app.ui.home;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class HomeViewModel extends BaseViewModel {
    public HomeViewModel(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }
}
