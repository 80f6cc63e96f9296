/*
 * Turns a picked backup file into an ExportData and hands it to the view, and saves two autofill
 * switches in the password manager settings. importFile chooses a reading path from the file's
 * extension: CSV rows are read, duplicates removed and wrapped, and JSON is read and parsed. The
 * work runs on the IO scheduler, and the result or error is delivered on the main scheduler. The
 * loading flag is set at the start and cleared in doFinally, so it goes back to false on success
 * and on error.
 */
package app.passwords.transfer;

import app.util2.AppUtils;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.passwordManager.AccessibilityAutoFillService;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.prefs.settings.PasswordManagerSettings;
import app.background.PasswordBackupRepository;
import app.security.model2.ExportData;
import app.security.model.SavedCredential;
import app.util.FileUtils;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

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
     * The extension is matched with its leading dot, so "backup.csv" must yield ".csv". A missing
     * extension and an unknown one both fail with the same ExportException, which reaches the
     * error toast below.
     */
    public void importFile(File file) {
        setLoading(true);
        String extension = FileUtils.getExtension(file.getPath());
        Single<ExportData> single;
        if (extension == null) {
            single = Single.error(new ExportData.ExportException("File extension not supported"));
        } else {
            switch (extension) {
                case ".csv": {
                    // A new flag is made for each call and passed to both readCsvCredentials and
                    // buildCsvExport, so whatever the read step records in it is seen by the build
                    // step.
                    AtomicBoolean csvFlag = new AtomicBoolean(false);
                    Observable credentials = Single.fromCallable(() -> repository.readCsvCredentials(file, csvFlag)).flatMapObservable(Observable::fromIterable);
                    // duplicate entries are dropped, compared by their string form
                    io.reactivex.functions.Function keySelector = (io.reactivex.functions.Function<SavedCredential, String>) SavedCredential::toString;
                    // distinct keeps the first occurrence of each key and keeps the original
                    // order. The collected list is then wrapped by buildCsvExport together with
                    // the flag.
                    single = credentials.distinct(keySelector).toList()
                            .flatMap(list -> PasswordBackupRepository.buildCsvExport(csvFlag, (List) list));
                    break;
                }
                case ".json":
                    single = Single.fromCallable(() -> PasswordBackupRepository.readJsonFile(file))
                            .map(PasswordBackupRepository::parseJsonExport);
                    break;
                default:
                    single = Single.error(new ExportData.ExportException("File extension not supported"));
                    break;
            }
        }
        // Every failure shows the same toast, whether it comes from the extension check, the read
        // or the parse. Only success calls the view.
        disposables.add(single
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .doFinally(() -> setLoading(false))
                .subscribe(view()::onPasswordsLoaded, throwable -> {
                    showToast(R.string.message_file_not_supported);
                }));
    }

    public PasswordManagerSettings loadSettings() {
        return app.getSettings().getPasswordManagerSettings();
    }

    /**
     * The setting is saved before the running service is asked to re-check activation. Analytics
     * is logged only on a false-to-true change: false→true logs, and true→true or true→false does
     * not.
     */
    public void setAccessibilityAutofill(boolean value) {
        PasswordManagerSettings settings = loadSettings();
        boolean oldValue = settings.accessibilityAutofillEnabled;
        settings.accessibilityAutofillEnabled = value;
        app.getSettings().savePasswordManagerSettings(settings);
        if (AppUtils.isServiceRunning(app.getContext(), AccessibilityAutoFillService.class)) {
            AccessibilityAutoFillService.startActivationCheck(app.getContext());
        }
        if (value & !oldValue) {
            app.getAnalytics().logEvent("password_manager_enable_accessibility");
        }
    }

    /**
     * Works like setAccessibilityAutofill, but with no service check. The event is logged only
     * when the switch goes from off to on.
     */
    public void setInlineAutofill(boolean value) {
        PasswordManagerSettings settings = loadSettings();
        boolean oldValue = settings.inlineAutofillEnabled;
        settings.inlineAutofillEnabled = value;
        app.getSettings().savePasswordManagerSettings(settings);
        if (value & !oldValue) {
            app.getAnalytics().logEvent("password_manager_enable_inline_autofill");
        }
    }
}
