package app.di.component;

import android.app.NotificationManager;
import android.content.Context;

import com.bitbaan.antimalware.data.local.db.GardeVioDatabase;

import app.analytics.Notifier;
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
import app.passwordManager.vault.PasswordVault;
import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.security.model2.Language;
import app.server.BlockPageServer;
import app.util.AppInfoLoader;
import app.util.AppLockSettings;

/**
 * Dependencies exposed by the application component. Callers reach several getters under more
 * than one name: each extra name is a default method handing on to the getter that does the work.
 */
public interface AppExposedComponent {
    Context getContext();

    /**
     * Each call on DaggerAppComponent builds a new LicenseChecker, so callers should not expect
     * the same instance twice.
     */
    LicenseChecker getLicenseChecker();

    AppLockSettings getAppLockSettings();

    /** Same as {@link #getAppLockSettings()}. */
    default AppLockSettings appLockSettings() {
        return getAppLockSettings();
    }

    NotificationManager getNotificationService();

    /** Same as {@link #getNotificationService()}. */
    default NotificationManager notificationManager() {
        return getNotificationService();
    }

    AppSession getAppSession();

    /** Same as {@link #getAppSession()}. */
    default AppSession getSession() {
        return getAppSession();
    }

    /** Same as {@link #getAppSession()}. */
    default AppSession appSession() {
        return getAppSession();
    }

    SchedulerProvider getSchedulerProvider();

    /** Same as {@link #getSchedulerProvider()}. */
    default SchedulerProvider schedulerProvider() {
        return getSchedulerProvider();
    }

    /** Same as {@link #getSchedulerProvider()}. */
    default SchedulerProvider getScheduler() {
        return getSchedulerProvider();
    }

    /** Same as {@link #getSchedulerProvider()}. */
    default SchedulerProvider getSchedulers() {
        return getSchedulerProvider();
    }

    Notifier getTelemetry();

    /** Same as {@link #getTelemetry()}: the analytics event sink. */
    default Notifier getNotifier() {
        return getTelemetry();
    }

    AuthStore getAuthStore();

    SettingsStore getSettingsStore();

    /** Same as {@link #getSettingsStore()}. */
    default SettingsStore settingsStore() {
        return getSettingsStore();
    }

    Language getLanguage();

    /** Same as {@link #getLanguage()}. */
    default Language language() {
        return getLanguage();
    }

    ScanController getScanController();

    NosyCamera getNosyCamera();

    RemoteSyncer getRemoteSyncer();

    SignatureController getSignatureController();

    AppLockController getAppLockController();

    /** Same as {@link #getAppLockController()}. */
    default AppLockController appLockController() {
        return getAppLockController();
    }

    ConfigRepository getConfigRepository();

    PasswordBackupRepository getPasswordBackupRepository();

    SmsRepository getSmsRepository();

    ScanStateManager getScanStateManager();

    /** Same as {@link #getScanStateManager()}. */
    default ScanStateManager scanStateManager() {
        return getScanStateManager();
    }

    NetworkScanner getRepository();

    BlockPageServer getBlockPageServer();

    AppInfoLoader getAppInfoLoader();

    /** Same as {@link #getAppInfoLoader()}. */
    default AppInfoLoader appInfoLoader() {
        return getAppInfoLoader();
    }

    /**
     * Returned from a provider held by the component, so repeated calls go through the same
     * provider.
     */
    PasswordVault getPasswordVault();

    /**
     * Gives the network inspector database straight to callers such as NetworkScanner
     * construction.
     */
    GardeVioDatabase getDatabase();
}
