/*
 * Settings model for the network scanner's options. Each setter fetches the current
 * GardeVioSettings from the NetworkScanner in settingsHolder, changes one field and passes the
 * whole object to the session's settings store through saveGardeVioSettings. Nothing is cached
 * here, so every call is a fresh read, change and save.
 */
package app.gardevio.presentation;

import app.gardevio.core.AppSession;
import app.background.LicenseChecker;
import app.background.NetworkScanner;
import app.prefs.settings.GardeVioSettings;
import app.netinspector.GardeVioViewModel;
import app.gardevio.util.SchedulerProvider;

public class DetectorSettingsPresenter extends GardeVioViewModel {
    public final NetworkScanner settingsHolder;
    public DetectorSettingsPresenter(AppSession view, SchedulerProvider

            dataSource, LicenseChecker secure, NetworkScanner settingsHolder) {
        super(view, dataSource, secure);
        this.settingsHolder = settingsHolder;
    }

    /**
     * Reads through the scanner rather than from view.getSettings(), which is where the setters
     * write.
     */
    public GardeVioSettings getSettings() {
        return settingsHolder.settings();
    }
    public void setEnabled(boolean enabled) {
        GardeVioSettings settings = getSettings();
        settings.automaticScanEnabled = enabled;
        view.getSettings().saveGardeVioSettings(settings);
    }
    public void setLockScreenEnabled(boolean enabled) {
        GardeVioSettings settings = getSettings();
        settings.connectedDeviceNotificationEnabled = enabled;
        view.getSettings().saveGardeVioSettings(settings);
    }
    /**
     * Toggles the periodic scan.
     */
    public void setAlertEnabled(boolean enabled) {
        GardeVioSettings settings = getSettings();
        settings.isEnablePeriodicScan = enabled;
        view.getSettings().saveGardeVioSettings(settings);
    }
    public void setMode(GardeVioSettings.ScanDuration mode) {
        GardeVioSettings settings = getSettings();
        settings.periodicScanDuration = mode;
        view.getSettings().saveGardeVioSettings(settings);
    }
}
