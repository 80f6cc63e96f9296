package app.appinfo;

import android.graphics.drawable.Drawable;

import c.t.r;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.data.AppSession;
import app.security.model.ScanRecord;
import app.security.model2.Language;
import app.util.AppInfoLoader;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import f.b.u;

import java.io.File;
import java.util.Date;

/**
 * Holds the displayed details of one installed package as observable fields.
 */
public class AppInfoViewModel
        extends BaseViewModel<Object> {

    public final AppInfoLoader repository;

    public r<String> fileSize = new r<>();
    public r<String> installDate = new r<>();
    public r<String> versionName = new r<>();
    public r<String> installerSource = new r<>();
    public r<Drawable> icon = new r<>();
    public r<String> targetSdk = new r<>();

    public AppInfoViewModel(
            AppSession appSession,
            SchedulerProvider schedulerProvider,
            AppInfoLoader repository) {
        super(appSession, schedulerProvider);
        this.repository = repository;
    }

    public void loadAppInfo(String packageName) {
        // File and scan record lookups run on the io scheduler and post results on the ui
        // scheduler; errors are only logged.
        disposables.c(u.o(() -> repository.getSourceFile(packageName))
                .w(dataSource.io())
                .r(dataSource.ui())
                .u(this::updateFileInfo,
                        AppInfoErrorLogger.INSTANCE));
        disposables.c(view.getDataManager().getScanRecord(packageName)
                .w(dataSource.io())
                .r(dataSource.ui())
                .u(this::updateAppDetails,
                        AppInfoErrorLogger.INSTANCE));
        // The installer lookup runs synchronously on the calling thread, unlike the two queries
        // above.
        String installerPackage = repository.getInstallerPackage(packageName);

        if (installerPackage != null) {
            String installerLabel = repository.getAppLabel(installerPackage);
            // Fall back to the package name when no label is found
            if (installerLabel == null) {
                installerLabel = packageName;
            }
            installerSource.l(installerLabel);
            // The icon is fetched for the installer package, not for the app itself.
            icon.l(repository.getAppIcon(
                    repository.getInstallerPackage(packageName)));
        } else {
            // With no installer recorded, system apps get the default source text and all others
            // the unknown text.
            installerSource.l(
                    repository.isSystemApp(packageName)
                            ? getString2(R.string.text_default_installer_source)
                            : getString2(R.string.text_unknown_installer_source));
        }
    }

    /**
     * Install date is taken from the file's last modified time, formatted by the current language.
     */
    public void updateFileInfo(File file) {
        fileSize.l(DeviceUtils.formatFileSize(file.length()));
        Date lastModDate = new Date(file.lastModified());
        installDate.l(view.getPreferences().getLanguage() == Language.ENGLISH
                ? c.d0.w.s(lastModDate)
                : c.d0.w.B(lastModDate));
    }

    /**
     * Field names are crossed: targetSdk receives versionName and versionName receives sha256.
     */
    public void updateAppDetails(ScanRecord app) {
        targetSdk.l(app.versionName);
        versionName.l(app.sha256);
    }
}
