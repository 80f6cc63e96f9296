/*
 * Saves credentials from a loaded ExportData into the local store and reports the outcome to the
 * view. Encrypted data is turned into credentials with the master key and saved directly. Plain
 * data is first checked against the import limit for the current license, and that check yields a
 * Boolean passed to saveImportedCredentials. Loading is cleared on either outcome. Errors are
 * sorted by type into an unsupported-file toast, a decryption toast, the limitation dialog or a
 * generic toast.
 */
package app.passwords.transfer.importing;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.PackageNameUpdater;
import app.background.PasswordBackupRepository;
import app.security.model2.ExportData;
import app.security.model.SavedCredential;
import app.security.model2.PremiumAccessException;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.security.GeneralSecurityException;
import java.util.List;

public class ImportPasswordsPresenter extends BaseViewModel<ImportPasswordsView> {
    public final PasswordBackupRepository repository;
    /**
     * Passed to PackageNameUpdater for encrypted imports, and checked for emptiness by the
     * fragment first.
     */
    public String masterKey;

    public ImportPasswordsPresenter(
            AppSession appSession,
            SchedulerProvider provider,
            PasswordBackupRepository repository
    ) {
        super(appSession, provider);
        this.repository = repository;
    }

    public final void onImportSuccess() {
        app.getAnalytics().logEvent("password_manager_import_password");
        view().onImportComplete();
    }

    public void importPasswords(ExportData exportData) {
        setLoading(true);
        Completable completable;
        if (exportData.isEncrypted()) {
            // This path does not check the DAO or the license, and each credential is mapped one
            // by one before the whole list is saved.
            completable = Observable.fromIterable(exportData.passwords).map(new PackageNameUpdater(masterKey)).toList()
                    .flatMapCompletable(list -> repository.saveCredentials((List<SavedCredential>) list));
        } else {
            List passwords = exportData.passwords;
            if (repository.getCredentialDao() == null) {
                completable = Completable.error(repository.createNoDatabaseError());
            } else {
                // The size is taken before subscription, so the limit check uses the count at call
                // time. For example, 30 credentials send 30 to checkImportLimit.
                int size = passwords.size();
                completable = repository.licenseManager.getLicense()
                        .flatMap(license -> repository.checkImportLimit(size, license))
                        .flatMapCompletable(allowed -> repository.saveImportedCredentials(passwords, (Boolean) allowed));
            }
        }
        disposables.add(completable
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doFinally(() -> setLoading(false))
                .subscribe(this::onImportSuccess, throwable -> {
                    // GeneralSecurityException covers a failed decryption. PremiumAccessException
                    // opens the limitation dialog instead of showing a toast.
                    if (throwable instanceof ExportData.ExportException) {
                        showToast(R.string.message_file_not_supported);
                    } else if (throwable instanceof GeneralSecurityException) {
                        showToast(R.string.message_error_in_decryption);
                    } else if (throwable instanceof PremiumAccessException) {
                        view().showLimitationDialog();
                    } else {
                        showToast(R.string.message_error_occurred_try_again);
                    }
                }));
    }
}
