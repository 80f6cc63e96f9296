/*
 * Recovery email flow. submitPin sends the text in pinInput to the user repository's
 * sendRecoveryEmail. Only when that call completes does saveLock store the same text as
 * LockSettings.recoveryEmail and tell the bound LockChangeCallback. A failure skips the save and
 * reaches onError with a message from AppUtils.getErrorMessage.
 */
package app.settings.recovery;

import app.util2.AppUtils;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.network.model.EmailRequest;
import app.prefs.settings.LockSettings;
import app.util.AppLockSettings;
import app.gardevio.util.SchedulerProvider;

public class LockChangePresenter extends BaseViewModel<LockChangeCallback> {
    public MutableLiveData<String> pinInput = new MutableLiveData<>();
    /** The same field under the name the email form binding reads. */
    public final MutableLiveData<String> pin = pinInput;
    public final AppLockSettings settingsRepo;
    public LockChangePresenter(AppSession view, SchedulerProvider dataSource, AppLockSettings settingsRepo) {
        super(view, dataSource);
        this.settingsRepo = settingsRepo;
    }

    /**
     * Reads pinInput again at save time, so the value stored is whatever the field holds when the
     * request completes.
     */
    public void saveLock() {
        String email = pinInput.getValue();
        LockSettings lockSettings = settingsRepo.getLockSettings();
        lockSettings.recoveryEmail = email;
        settingsRepo.settings.saveLockSettings(lockSettings);
        getBoundObject().onSuccess();
    }
    public void submitPin() {
        setLoading(true);
        EmailRequest body = new EmailRequest(pinInput.getValue());
        // Runs on the computation scheduler and returns on the main scheduler; doFinally clears
        // loading on both success and error, and the subscription is kept in disposables.
        disposables.add(view.getUserRepository().sendRecoveryEmail(body).subscribeOn(dataSource.computationScheduler()).observeOn(dataSource.mainScheduler()).doFinally(() -> setLoading(false)).subscribe(this::saveLock, error -> getBoundObject().onError(AppUtils.getErrorMessage(error))));
    }
}
