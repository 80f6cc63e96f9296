/*
 * Handles the app lock recovery email. It saves an email from a server response into the lock
 * settings, posts the saved email to emailLiveData, and asks the user repository to send a
 * recovery email, passing the response or an error message to the EmailRecoveryView.
 */
package ui.feature.applock.recovery.email;

import app.util2.AppUtils;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.network.model.AppLockResponse;
import app.prefs.settings.LockSettings;
import app.util.AppLockSettings;

public class EmailRecoveryPresenter extends BaseViewModel<EmailRecoveryView> {
    public final MutableLiveData<String> emailLiveData = new MutableLiveData<>();
    public final AppLockSettings appStore;

    public EmailRecoveryPresenter(AppSession appSession, SchedulerProvider schedulerProvider, AppLockSettings appStore) {
        super(appSession, schedulerProvider);

        this.appStore = appStore;
    }

    public io.reactivex.CompletableSource storeEmail(AppLockResponse value) {
        String email = value.data.email;

        // A null or empty email leaves the stored settings untouched. The save happens at call
        // time, and the returned Completable is already complete.
        if (email != null && !email.isEmpty()) {
            AppLockSettings store = this.appStore;
            LockSettings settings = store.getSettings();
            settings.recoveryEmail = email;
            store.settingsStore.save(settings);
        }
        return io.reactivex.Completable.complete();
    }

    public void loadSavedEmail() {
        setLoading(false);
        emailLiveData.postValue(appStore.getSettings().recoveryEmail);
    }

    public void sendRecoveryEmail() {
        setLoading(true);
        // Loading is cleared in doFinally on success or error, and the subscription is kept in
        // disposables with the view model's other work.
        disposables.add(
                appSession.getUserRepository().sendAppLockRecoveryEmail()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doFinally(() -> setLoading(false))
                        .subscribe(response -> getView().onRecoveryEmailSent(response), error -> {
                            getView().showEmailError(AppUtils.getErrorMessage(error));
                        })
        );
    }
}
