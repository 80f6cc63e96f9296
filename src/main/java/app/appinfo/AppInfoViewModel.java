/*
 * Loads display details for one package into LiveData fields: file size and date from the
 * package's source file, two text fields from its stored scan record, and the installer's name and
 * icon. loadAppInfo starts two background Single subscriptions that deliver on the UI scheduler
 * into updateFileInfo and updateAppDetails. It resolves the installer synchronously on the calling
 * thread. Both subscriptions are kept in disposables, and any error is only logged.
 */
package app.appinfo;

import app.util2.AppUtils;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.ScanRecord;
import app.security.model2.Language;
import app.util.AppInfoLoader;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Single;

import java.io.File;
import java.util.Date;

public class AppInfoViewModel
        extends BaseViewModel<Object> {

    public final AppInfoLoader repository;

    public MutableLiveData<String> fileSize = new MutableLiveData<>();
    public MutableLiveData<String> installDate = new MutableLiveData<>();
    public MutableLiveData<String> versionName = new MutableLiveData<>();
    public MutableLiveData<String> installerSource = new MutableLiveData<>();
    /**
     * Set only when an installer package is found; otherwise it keeps its earlier value, initially
     * null.
     */
    public MutableLiveData<Drawable> icon = new MutableLiveData<>();
    public MutableLiveData<String> targetSdk = new MutableLiveData<>();

    public AppInfoViewModel(
            AppSession appSession,
            SchedulerProvider schedulerProvider,
            AppInfoLoader repository) {
        super(appSession, schedulerProvider);
        this.repository = repository;
    }

    public void loadAppInfo(String packageName) {
        // fromCallable defers the file lookup until subscription, so it runs on the io scheduler
        // rather than on the caller's thread.
        disposables.add(Single.fromCallable(() -> repository.getSourceFile(packageName))
                .subscribeOn(dataSource.io())
                .observeOn(dataSource.ui())
                .subscribe(this::updateFileInfo,
                        AppInfoErrorLogger.INSTANCE));
        disposables.add(view.getDataManager().getScanRecord(packageName)
                .subscribeOn(dataSource.io())
                .observeOn(dataSource.ui())
                .subscribe(this::updateAppDetails,
                        AppInfoErrorLogger.INSTANCE));
        // Runs on the calling thread, and the setValue calls below need the main thread, so
        // loadAppInfo must be called from it.
        String installerPackage = repository.getInstallerPackage(packageName);

        if (installerPackage != null) {
            String installerLabel = repository.getAppLabel(installerPackage);
            // Fall back to the package name when no label is found
            if (installerLabel == null) {
                installerLabel = packageName;
            }
            installerSource.setValue(installerLabel);
            icon.setValue(repository.getAppIcon(
                    repository.getInstallerPackage(packageName)));
        } else {
            // No installer: system apps get the default-source text, all others the unknown-source
            // text.
            installerSource.setValue(
                    repository.isSystemApp(packageName)
                            ? getString2(R.string.text_default_installer_source)
                            : getString2(R.string.text_unknown_installer_source));
        }
    }

    public void updateFileInfo(File file) {
        // Runs on the UI scheduler, which LiveData.setValue requires.
        fileSize.setValue(DeviceUtils.formatFileSize(file.length()));
        // The file's last-modified time serves as the install date; File.lastModified gives 0 for
        // a missing file, which becomes the epoch.
        Date lastModDate = new Date(file.lastModified());
        // English gets the full date format; every other language gets date and time.
        installDate.setValue(view.getSettings().getLanguage() == Language.ENGLISH
                ? AppUtils.formatFullDate(lastModDate)
                : AppUtils.formatDateAndTime(lastModDate));
    }

    public void updateAppDetails(ScanRecord app) {
        // The record's versionName goes into targetSdk and its sha256 into versionName.
        targetSdk.setValue(app.versionName);
        versionName.setValue(app.sha256);
    }
}
