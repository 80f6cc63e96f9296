/*
 * Tracks whether the password manager is available and whether the device meets its prerequisites.
 * The constructor subscribes to the license state through the scheduler provider's
 * ioToMainTransformer and stores each emitted boolean in hasPasswordManager. An error is only
 * logged, so the field keeps its last value, which is false before any emission. isSupported is
 * checked separately and does not read that flag.
 */
package app.ui.passwordmanager;

import android.content.Context;

import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;

import app.background.LicenseChecker;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.util.DeviceUtils;

public class PasswordManagerViewModel extends BaseViewModel {
    public boolean hasPasswordManager;
    public final LicenseChecker passwordRepository;

    public PasswordManagerViewModel(AppSession appSession, SchedulerProvider schedulerProvider, LicenseChecker licenseChecker) {
        super(appSession, schedulerProvider);
        this.passwordRepository = licenseChecker;
        this.disposables.add(licenseChecker.checkLicenseState().compose(this.dataSource.ioToMainTransformer()).subscribe(b -> hasPasswordManager = b, ErrorLogger.INSTANCE));
    }

    /**
     * && short-circuits, so the storage-permission check and the backup lookup run only when the
     * earlier conditions already hold.
     */
    public boolean isSupported(Context context) {
        // Every condition must hold: app lock enabled, storage permission granted, a master key
        // set, and an existing backup.
        return this.view.getSettings().getAppLockSettings().isEnabled() && DeviceUtils.hasStoragePermission(context) && this.view.getSettings().getPasswordManagerSettings().masterKey != null && PasswordManagerDatabase.backupExists();
    }
}
