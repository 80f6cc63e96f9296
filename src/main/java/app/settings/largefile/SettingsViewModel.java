/*
 * View model with no members of its own; it passes the session and scheduler provider straight to
 * BaseViewModel.
 */
package app.settings.largefile;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class SettingsViewModel extends BaseViewModel {

    public SettingsViewModel(AppSession session, SchedulerProvider provider) {
        super(session, provider);
    }

}
