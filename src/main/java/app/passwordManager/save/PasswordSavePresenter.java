/*
 * Creates a new credential from the fields bound into password and inserts it through the
 * repository on the io scheduler. savePassword sets both timestamps to one moment and classifies
 * the entry from its url field. An empty url gives type 3, a name the loader reports as installed
 * gives type 1 with packageName set, and anything else gives type 2. Results return through
 * onSaved or onSaveError on the ui scheduler.
 */
package app.passwordManager.save;

import android.text.TextUtils;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.SavedCredential;
import app.security.model2.PremiumAccessException;
import app.background.PasswordBackupRepository;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

import java.util.Date;

import timber.log.Timber;

public class PasswordSavePresenter extends BaseViewModel<PasswordSaveView> {
    public final PasswordBackupRepository repository;
    public final AppInfoLoader validator;
    public SavedCredential password = new SavedCredential();

    public PasswordSavePresenter(AppSession appSession, SchedulerProvider schedulerProvider,
                                 PasswordBackupRepository repository, AppInfoLoader validator) {
        super(appSession, schedulerProvider);
        this.repository = repository;
        this.validator = validator;
    }

    public void onSaved() {
        view.getAnalytics().logEvent("password_manager_add_password");
        getBoundObject().onSaveSuccess();
    }

    public void onSaveError(Throwable throwable) {
        // A PremiumAccessException is reported to the view as onDuplicate and is not logged. Every
        // other error is logged and reported as onError.
        if (throwable instanceof PremiumAccessException) {
            getBoundObject().onDuplicate();
        } else {
            Timber.e(throwable);
            getBoundObject().onError();
        }
    }

    public void savePassword() {
        // Both fields get the same Date object.
        password.updatedAt = password.createdAt = new Date();

        String packageName = password.url;
        if (TextUtils.isEmpty(packageName)) {
            password.type = 3;
        } else if (validator.isInstalled(packageName)) {
            password.packageName = packageName;
            password.type = 1;
        } else {
            password.type = 2;
        }

        disposables.add(repository.insertPassword(password).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(this::onSaved, this::onSaveError));
    }
}
