package app.passwords.transfer.export;

import app.base.BaseViewModel;
import project.mobile.core.data.AppSession;
import app.background.ExportModeFunction;
import app.background.PackageNameRemover;
import app.background.PasswordBackupRepository;
import app.security.model2.ExportData;
import app.gardevio.util.SchedulerProvider;

import com.bitbaan.antimalware.R;

import f.b.b_2;
import f.b.o_2;
import f.b.u;

import java.io.File;

public class ExportPasswordsPresenter extends BaseViewModel<ExportPasswordsView> {
    public final PasswordBackupRepository repository;
    public String masterKey;

    public ExportPasswordsPresenter(
            AppSession appSession,
            SchedulerProvider provider,
            PasswordBackupRepository repository
    ) {
        super(appSession, provider);
        this.repository = repository;
    }

    /**
     * Builds the export from every saved credential and writes it to the file in the chosen
     * format. Loading is cleared on both success and error.
     */
    public void exportPasswords(ExportData.ExportMode exportMode, File file) {
        setLoading(true);
        b_2 completable;
        // Without a database the export fails at once with the no-database error and never touches
        // the file.
        if (repository.getCredentialDao() == null) {
            completable = b_2.m(repository.createNoDatabaseError());
        } else {
            u single;
            if (repository.getCredentialDao() == null) {
                single = u.j(repository.createNoDatabaseError());
            } else if (masterKey != null && !masterKey.isEmpty()) {
                single = repository.getCredentialDao().getAll().n(o_2::t)
                        .w(new PackageNameRemover(masterKey)).F().q(ExportData::new);
            } else {
                single = repository.getCredentialDao().getAll().q(ExportData::new);
            }
            // The mode is applied before writing, so writeExportFile gets data already shaped for
            // that mode.
            completable = single.q(new ExportModeFunction(exportMode))
                    .m(data -> repository.writeExportFile(exportMode, file, (ExportData) data));
        }
        // Work runs on the io scheduler and results come back on the ui scheduler, because the
        // callbacks touch the view.
        disposables.c(completable
                .p(schedulerProvider.ui()).x(schedulerProvider.io())
                .i(() -> setLoading(false))
                .v(this::onExportSuccess, throwable -> {
                    showToast(R.string.message_error_occurred_try_again);
                }));
    }

    public void onExportSuccess() {
        app.getAnalytics().logEvent("password_manager_export_password");
        view().onExportComplete();
    }
}
