/*
 * Holds the home screen's single settings action: it stamps lastAccessibilitySuggestion with the
 * current time and saves it. PasswordManagerFragment.onResume reads that stamp to decide whether
 * to suggest the autofill service again.
 */
package app.passwordManager.home;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.prefs.settings.PasswordManagerSettings;
import app.gardevio.util.SchedulerProvider;

public class HomePresenter extends BaseViewModel {
    public HomePresenter(AppSession view, SchedulerProvider schedulers) {
        super(view, schedulers);
    }

    public void markPromptShown() {
        PasswordManagerSettings s = view.getSettings().getPasswordManagerSettings();
        s.lastAccessibilitySuggestion = System.currentTimeMillis();
        view.getSettings().savePasswordManagerSettings(s);
    }
}
