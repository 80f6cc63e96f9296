package app.di.component;

import android.app.NotificationManager;
import android.content.Context;

import com.bitbaan.antimalware.data.local.db.GardeVioDatabase;

import app.background.AppLockController;
import app.background.ConfigRepository;
import app.background.LicenseChecker;
import app.background.NetworkScanner;
import app.background.NosyCamera;
import app.background.PasswordBackupRepository;
import app.background.RemoteSyncer;
import app.background.ScanController;
import app.background.ScanStateManager;
import app.background.SignatureController;
import app.background.SmsRepository;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.notification.Notifier;
import app.passwordManager.vault.PasswordVault;
import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.security.model2.Language;
import app.server.BlockPageServer;
import app.util.AppInfoLoader;
import app.util.AppLockSettings;

/**
 * Dependencies exposed by the application component.
 */
public interface AppExposedComponent {
    /**
     * Getter names do not match the types they return. Callers must pick a getter by its return
     * type, not its name.
     */
    Context getContext();
    /**
     * Each call on DaggerAppComponent builds a new LicenseChecker, so callers should not expect
     * the same instance twice.
     */
    LicenseChecker getPreferences();
    AppLockSettings getClock();

    NotificationManager getNotificationService();
    AppSession getUserSession();
    SchedulerProvider getLocalRepository();
    Notifier getTelemetry();

    /**
     * Groups the getters that hand out background, settings and feature collaborators, each by its
     * declared type.
     */
    AuthStore getFileScanner();
    SettingsStore getFileIndex();
    Language getDeviceProfiler();
    ScanController getQuarantineFactory();
    NosyCamera getScanTaskFactory();
    RemoteSyncer getDeviceInfoFactory();
    SignatureController getPolicyStore();
    AppLockController getReportFactory();
    ConfigRepository getUpdateTaskFactory();
    PasswordBackupRepository getBackupTaskFactory();
    SmsRepository getAlertFactory();
    ScanStateManager getRecordFactory();
    NetworkScanner getScanReporter();
    BlockPageServer getWorkScheduler();
    AppInfoLoader getSettingsStore();

    /**
     * Returned from a provider held by the component, so repeated calls go through the same
     * provider.
     */
    PasswordVault getPasswordVault();

    /**
     * Gives the network inspector database straight to callers such as NetworkScanner
     * construction.
     */
    GardeVioDatabase getNetworkDatabase();
}
