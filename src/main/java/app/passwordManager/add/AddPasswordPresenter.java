package app.passwordManager.add;

import c.t.r;

import app.base.BaseViewModel;
import app.core.main.data.AppSession;
import app.security.model.SavedCredential;
import app.background.PasswordBackupRepository;
import app.gardevio.util.SchedulerProvider;

import f.b.b_2;

import java.util.Date;

public class AddPasswordPresenter extends BaseViewModel<AddPasswordView> {
    public final PasswordBackupRepository repository;

    public r<SavedCredential> passwordLiveData = new r<>();
    public r<Boolean> hasChanges = new r<>();

    public String initialState;

    public AddPasswordPresenter(AppSession appSession, SchedulerProvider schedulerProvider,
                                PasswordBackupRepository repository) {
        super(appSession, schedulerProvider);
        this.repository = repository;
    }

    /**
     * The toString snapshot is the baseline for updateChangedState, so the credential's toString
     * must reflect every edited field.
     */
    public void setPassword(SavedCredential password) {
        this.initialState = password.toString();
        this.passwordLiveData.j(password);
    }

    public void onSaved() {
        view.getAnalytics().logEvent("password_manager_add_password");
        getBoundObject().onSaveSuccess();
    }

    public void updateChangedState() {
        // With no credential loaded, this reports no changes.
        this.hasChanges.j(passwordLiveData.d() == null ? false : !this.passwordLiveData.d().toString().equals(initialState));
    }

    public void savePassword() {
        SavedCredential password = this.passwordLiveData.d();
        // A save with nothing loaded does nothing and sends no callback.
        if (password == null) return;
        // Only updatedAt is set; createdAt keeps the value the entry was loaded with.
        password.updatedAt = new Date();
        // With no password store, the store's error goes straight to onSaveError.
        disposables.c((repository.getPasswordStore() == null ? b_2.m(repository.getStoreError())
                : repository.getPasswordStore().update(password))
                .x(schedulerProvider.io()).p(schedulerProvider.ui())
                .v(this::onSaved, __ -> getBoundObject().onSaveError()));
    }
}
