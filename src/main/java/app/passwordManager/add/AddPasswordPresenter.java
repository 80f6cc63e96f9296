/*
 * Edits an existing saved credential and saves it back. setPassword keeps the credential's
 * toString as a snapshot and publishes the credential. onInputChanged compares the current
 * credential's toString with that snapshot to publish whether anything changed. savePassword
 * stamps updatedAt and writes the credential through the repository's password store on the io
 * scheduler, then reports back on the ui scheduler. The success path also logs an analytics event.
 */
package app.passwordManager.add;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.SavedCredential;
import app.background.PasswordBackupRepository;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Completable;

import java.util.Date;

public class AddPasswordPresenter extends BaseViewModel<AddPasswordView> {
    public final PasswordBackupRepository repository;

    public MutableLiveData<SavedCredential> passwordLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasChanges = new MutableLiveData<>();

    public String initialState;

    public AddPasswordPresenter(AppSession appSession, SchedulerProvider schedulerProvider,
                                PasswordBackupRepository repository) {
        super(appSession, schedulerProvider);
        this.repository = repository;
    }

    public void setPassword(SavedCredential password) {
        // The snapshot is taken before posting because postValue delivers later on the main
        // thread, so getValue may still return the old value right after this call.
        this.initialState = password.toString();
        this.passwordLiveData.postValue(password);
    }

    public void onSaved() {
        view.getAnalytics().logEvent("password_manager_add_password");
        getBoundObject().onSaveSuccess();
    }

    public void onInputChanged() {
        // This yields false while no credential is held. Otherwise it is true whenever the text
        // differs from the snapshot, so edits typed back to the original text report no change.
        this.hasChanges.postValue(passwordLiveData.getValue() == null ? false : !this.passwordLiveData.getValue().toString().equals(initialState));
    }

    public void savePassword() {
        SavedCredential password = this.passwordLiveData.getValue();
        // With no credential held, nothing is saved and the view gets neither callback.
        if (password == null) return;
        password.updatedAt = new Date();
        // When the repository has no store, the chain fails at once with the repository's store
        // error and reaches onSaveError, just as a failed update does.
        disposables.add((repository.getPasswordStore() == null ? Completable.error(repository.getStoreError())
                : repository.getPasswordStore().update(password))
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(this::onSaved, __ -> getBoundObject().onSaveError()));
    }
}
