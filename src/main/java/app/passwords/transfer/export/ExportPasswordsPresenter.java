/*
 * Reads every saved credential and writes it to a file in the chosen export mode, then tells the
 * view. With a master key, each credential goes through PackageNameRemover before being wrapped in
 * ExportData. The data then goes through ExportModeFunction for the mode and is written by
 * writeExportFile. Loading is cleared on either outcome, and any failure shows a generic retry
 * toast.
 */
package app.passwords.transfer.export;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.ExportModeFunction;
import app.background.PackageNameRemover;
import app.background.PasswordBackupRepository;
import app.security.model2.ExportData;
import app.gardevio.util.SchedulerProvider;

import com.bitbaan.antimalware.R;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;

public class ExportPasswordsPresenter extends BaseViewModel<ExportPasswordsView> {
    public final PasswordBackupRepository repository;
    /**
     * When non-empty, it selects the per-credential mapping path in exportPasswords.
     */
    public String masterKey;

    public ExportPasswordsPresenter(
            AppSession appSession,
            SchedulerProvider provider,
            PasswordBackupRepository repository
    ) {
        super(appSession, provider);
        this.repository = repository;
    }

    public void exportPasswords(ExportData.ExportMode exportMode, File file) {
        setLoading(true);
        Completable completable;
        // Without a DAO the export fails at once with the repository's no-database error.
        if (repository.getCredentialDao() == null) {
            completable = Completable.error(repository.createNoDatabaseError());
        } else {
            Single single;
            if (repository.getCredentialDao() == null) {
                single = Single.error(repository.createNoDatabaseError());
            } else if (masterKey != null && !masterKey.isEmpty()) {
                single = repository.getCredentialDao().getAll().flatMapObservable(Observable::fromIterable)
                        .map(new PackageNameRemover(masterKey)).toList().map(ExportData::new);
            } else {
                single = repository.getCredentialDao().getAll().map(ExportData::new);
            }
            completable = single.map(new ExportModeFunction(exportMode))
                    .flatMapCompletable(data -> repository.writeExportFile(exportMode, file, (ExportData) data));
        }
        // The subscribeOn call takes effect wherever it sits in the chain, so the work runs on IO
        // and the callbacks run on the UI scheduler.
        disposables.add(completable
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doFinally(() -> setLoading(false))
                .subscribe(this::onExportSuccess, throwable -> {
                    showToast(R.string.message_error_occurred_try_again);
                }));
    }

    /**
     * Logs the export event before notifying the view, which closes the sheet.
     */
    public void onExportSuccess() {
        app.getAnalytics().logEvent("password_manager_export_password");
        view().onExportComplete();
    }
}
