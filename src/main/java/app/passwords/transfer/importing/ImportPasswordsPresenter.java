package app.passwords.transfer.importing;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import project.mobile.core.data.AppSession;
import app.background.PackageNameUpdater;
import app.background.PasswordBackupRepository;
import app.security.model2.ExportData;
import app.security.model2.PremiumAccessException;
import app.gardevio.util.SchedulerProvider;

import f.b.b_2;
import f.b.o_2;

import java.security.GeneralSecurityException;
import java.util.List;

public class ImportPasswordsPresenter extends BaseViewModel<ImportPasswordsView> {
    public final PasswordBackupRepository repository;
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

    /**
     * Encrypted data is mapped through PackageNameUpdater with the master key and saved with no
     * license check. Plain data is first checked against the license import limit.
     */
    public void importPasswords(ExportData exportData) {
        setLoading(true);
        b_2 completable;
        if (exportData.isEncrypted()) {
            completable = o_2.t(exportData.passwords).w(new PackageNameUpdater(masterKey)).F()
                    .m(list -> repository.saveCredentials(list));
        } else {
            List passwords = exportData.passwords;
            if (repository.getCredentialDao() == null) {
                completable = b_2.m(repository.createNoDatabaseError());
            } else {
                // The count is taken here, so the limit check uses the size of the list at the
                // moment the import starts.
                int size = passwords.size();
                completable = repository.licenseManager.getLicense()
                        .l(license -> repository.checkImportLimit(size, license))
                        .m(allowed -> repository.saveImportedCredentials(passwords, (Boolean) allowed));
            }
        }
        disposables.c(completable
                .p(schedulerProvider.ui()).x(schedulerProvider.io())
                .i(() -> setLoading(false))
                .v(this::onImportSuccess, throwable -> {
                    // Each failure type gets its own message: an unsupported file, a decryption
                    // failure (likely a wrong key), the premium limit dialog, or a generic error.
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
