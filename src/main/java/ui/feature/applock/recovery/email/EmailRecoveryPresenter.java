package ui.feature.applock.recovery.email;

import c.t.r;

import app.base.BaseViewModel;
import com.bitbaan.antimalware.app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.network.model.AppLockResponse;
import app.prefs.settings.LockSettings;
import app.util.AppLockSettings;

public class EmailRecoveryPresenter extends BaseViewModel<EmailRecoveryView> {
    public final r<String> emailLiveData = new r<>();
    public final AppLockSettings appStore;

    public EmailRecoveryPresenter(AppSession appSession, SchedulerProvider schedulerProvider, AppLockSettings appStore) {
        super(appSession, schedulerProvider);

        this.appStore = appStore;
    }

    /**
     * An empty or null email leaves the stored recovery email as it was. The returned value is the
     * same in every case.
     */
    public f.b.f_2 storeEmail(AppLockResponse value) {
        String email = value.data.email;

        if (email != null && !email.isEmpty()) {
            AppLockSettings store = this.appStore;
            LockSettings settings = store.getSettings();
            settings.recoveryEmail = email;
            store.settingsStore.save(settings);
        }
        return f.b.e0.e.a.f_2.a;
    }

    public void loadSavedEmail() {
        setLoading(false);
        // Publishes whatever email is stored, which may be null.
        emailLiveData.j(appStore.getSettings().recoveryEmail);
    }

    /**
     * Loading is set before the request and cleared on both success and error through g.
     */
    public void sendRecoveryEmail() {
        setLoading(true);
        disposables.c(
                appSession.getUserRepository().sendAppLockRecoveryEmail()
                        .w(schedulers.io())
                        .r(schedulers.ui())
                        .g(() -> setLoading(false))
                        .u(response -> getView().onRecoveryEmailSent(response), error -> {
                            // Errors are shown to the user as a message.
                            getView().showEmailError(c.d0.w.t(error));
                        })
        );
    }
}
