package app.passwords.transfer;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.passwordManager.AccessibilityAutoFillService;

import app.base.BaseViewModel;
import project.mobile.core.data.AppSession;
import app.prefs.settings.PasswordManagerSettings;
import app.background.PasswordBackupRepository;
import app.security.model2.ExportData;
import app.security.model.SavedCredential;
import app.util.FileUtils;
import app.gardevio.util.SchedulerProvider;

import f.b.e0.b.b_2;
import f.b.e0.e.e.h_2;
import f.b.o_2;
import f.b.u;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ImportFilePresenter extends BaseViewModel<PasswordsLoadedListener> {
    public final PasswordBackupRepository repository;

    public ImportFilePresenter(
            AppSession appSession,
            SchedulerProvider provider,
            PasswordBackupRepository repository
    ) {
        super(appSession, provider);
        this.repository = repository;
    }

    /**
     * Reads a chosen file by its extension and hands the parsed result to the view. Any failure,
     * including an unknown extension, ends in the same "file not supported" toast.
     */
    public void importFile(File file) {
        setLoading(true);
        String extension = FileUtils.getExtension(file.getPath());
        u single;
        // A path without an extension is treated like an unsupported one, so the chain still runs
        // and still clears the loading state.
        if (extension == null) {
            single = u.j(new ExportData.ExportException("File extension not supported"));
        } else {
            switch (extension) {
                case ".csv": {
                    // Filled in while the CSV rows are read and passed on to buildCsvExport, so
                    // both steps share one flag.
                    AtomicBoolean csvFlag = new AtomicBoolean(false);
                    o_2 credentials = u.o(() -> repository.readCsvCredentials(file, csvFlag)).n(o_2::t);
                    // duplicate entries are dropped, compared by their string form
                    f.b.d0.e_2 keySelector = (f.b.d0.e_2<SavedCredential, String>) SavedCredential::toString;
                    // Keys already seen are kept in this collection, so the first occurrence of
                    // each string form wins and later copies are skipped.
                    f.b.e0.b.a.h_2 collectionSupplier = f.b.e0.b.a.h_2.INSTANCE;
                    b_2.b(keySelector, "keySelector is null");
                    b_2.b(collectionSupplier, "collectionSupplier is null");
                    single = new h_2<>(credentials, keySelector, collectionSupplier).F()
                            .l(list -> PasswordBackupRepository.buildCsvExport(csvFlag, (List) list));
                    break;
                }
                case ".json":
                    single = u.o(() -> PasswordBackupRepository.readJsonFile(file))
                            .q(PasswordBackupRepository::parseJsonExport);
                    break;
                default:
                    single = u.j(new ExportData.ExportException("File extension not supported"));
                    break;
            }
        }
        // Loading is cleared whether the file parses or fails, so the spinner never stays on after
        // an error.
        disposables.c(single
                .g(() -> setLoading(false))
                .u(view()::onPasswordsLoaded, throwable -> {
                    showToast(R.string.message_file_not_supported);
                }));
    }

    public PasswordManagerSettings loadSettings() {
        return app.getPreferences().getPasswordManagerSettings();
    }

    public void setAccessibilityAutofill(boolean value) {
        PasswordManagerSettings settings = loadSettings();
        boolean oldValue = settings.accessibilityAutofillEnabled;
        settings.accessibilityAutofillEnabled = value;
        app.getPreferences().setPasswordManagerSettings(settings);
        // The activation check only starts when the service is already enabled, so the saved
        // setting is written first and then checked against the running service.
        if (c.d0.w.S(app.getContext(), AccessibilityAutoFillService.class)) {
            AccessibilityAutoFillService.startActivationCheck(app.getContext());
        }
        // Logged only on a false-to-true change, so saving the same value twice is counted once.
        if (value & !oldValue) {
            app.getAnalytics().logEvent("password_manager_enable_accessibility");
        }
    }

    public void setInlineAutofill(boolean value) {
        PasswordManagerSettings settings = loadSettings();
        boolean oldValue = settings.inlineAutofillEnabled;
        settings.inlineAutofillEnabled = value;
        app.getPreferences().setPasswordManagerSettings(settings);
        // Same rule as accessibility autofill: an event fires only when the option is newly turned
        // on.
        if (value & !oldValue) {
            app.getAnalytics().logEvent("password_manager_enable_inline_autofill");
        }
    }
}
