/*
 * Deletes the credential held in passwordLiveData through the repository's password store and
 * reports the outcome to the bound view, logging an analytics event on success. Separately,
 * getPassword derives a web address for the held credential. It returns null when there is no
 * credential, for type 1, for an empty url, or when URL extraction throws or yields nothing.
 * Otherwise it passes the first extracted URL through ensureHttpPrefix.
 */
package app.passwordManager.delete;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.SavedCredential;
import app.background.PasswordBackupRepository;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

public class DeletePasswordPresenter extends BaseViewModel<DeletePasswordView> {
    public final PasswordBackupRepository repository;
    public MutableLiveData<SavedCredential> passwordLiveData = new MutableLiveData<>();

    public DeletePasswordPresenter(AppSession appSession, SchedulerProvider schedulerProvider, PasswordBackupRepository repository) {
        super(appSession, schedulerProvider);
        this.repository = repository;
    }

    public void deletePassword() {
        // A missing store becomes an immediate error. Every failure shows the same generic
        // try-again message, never the error's own text.
        disposables.add((repository.getPasswordStore() == null ? Completable.error(repository.getStoreError())
                : repository.getPasswordStore().delete(passwordLiveData.getValue()))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(this::onDeleteConfirmed,
                        error -> getBoundObject().showError(getString(R.string.message_error_occurred_try_again))
                ));
    }

    public String getPassword() {
        SavedCredential password = this.passwordLiveData.getValue();
        if (password == null) {
            return null;
        }
        // Type 1 is what PasswordSavePresenter assigns when the url names an installed package, so
        // app credentials get no web address.
        if (password.type == 1) {
            return null;
        }
        if (TextUtils.isEmpty(password.url)) {
            return null;
        }
        List<String> extracted;
        try {
            extracted = DeviceUtils.extractUrls(password.url);
        } catch (Exception e) {
            return null;
        }
        ArrayList<String> urls = (ArrayList<String>) extracted;
        String firstUrl;
        try {
            // An empty list makes get(0) throw, and that is caught and mapped to null.
            firstUrl = urls.get(0);
        } catch (Exception e) {
            return null;
        }
        // An empty first URL is returned as it is (empty, not null) and skips the prefix step.
        if (TextUtils.isEmpty(firstUrl)) return firstUrl;
        return DeviceUtils.ensureHttpPrefix(firstUrl);
    }

    public void onDeleteConfirmed() {
        view.getAnalytics().logEvent("password_manager_delete_password");
        getBoundObject().onDeleted();
    }
}
