package app.settings.recovery;

import c.t.r;

import app.base.BaseViewModel;
import app.mobile.core.data.AppSession;
import app.network.model.EmailRequest;
import app.prefs.settings.LockSettings;
import app.util.AppLockSettings;
import app.gardevio.util.SchedulerProvider;

public class LockChangePresenter extends BaseViewModel<LockChangeCallback> {
    public r<String> pinInput = new r<>();
    public final AppLockSettings settingsRepo;
    public LockChangePresenter(AppSession view, SchedulerProvider dataSource, AppLockSettings settingsRepo) {
        super(view, dataSource);
        this.settingsRepo = settingsRepo;
    }

    /**
     * Stores the entered email as the recovery address after the server accepted it; runs on the
     * main scheduler.
     */
    public void saveLock() {
        String email = pinInput.d();
        LockSettings lockSettings = settingsRepo.getLockSettings();
        lockSettings.recoveryEmail = email;
        settingsRepo.lockSettingsHolder.l(lockSettings);
        getBoundObject().onSuccess();
    }
    /**
     * Sends the recovery email on the computation scheduler and clears loading on either outcome
     * before success or error is handled.
     */
    public void submitPin() {
        setLoading(true);
        EmailRequest body = new EmailRequest(pinInput.d());
        disposables.c(view.getUserRepository().sendRecoveryEmail(body).x(dataSource.computationScheduler()).p(dataSource.mainScheduler()).i(() -> setLoading(false)).v(this::saveLock, error -> getBoundObject().onError(c.d0.w.t(error))));
    }
}
