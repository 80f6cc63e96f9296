/*
 * Setters for the ObtaRo settings. Each reads ObtaRoSettings from the session, changes one field
 * and saves the whole object back. Most also log an analytics event: the detector and lock screen
 * setters log only on enabling, and setSilentlyDeactivated logs only on disabling. setSecretMode
 * logs nothing but always calls navigator.schedule() after saving.
 */
package ui.obtaro;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.NosyCamera;
import app.prefs.settings.ObtaRoSettings;
import app.gardevio.util.SchedulerProvider;

public class ObtaRoSettingsPresenter extends BaseViewModel {
    public final NosyCamera navigator;
    public ObtaRoSettingsPresenter(AppSession view, SchedulerProvider dataSource, NosyCamera navigator) {
        super(view, dataSource);
        this.navigator = navigator;
    }

    /**
     * Each setter calls this afresh, so no settings object is held between calls.
     */
    public ObtaRoSettings getDetectorSettings() {
        return view.getSettings().getObtaRoSettings();
    }
    public void setDetectorEnabled(boolean enabled) {
        ObtaRoSettings settings = getDetectorSettings();
        settings.obtaRoEnabled = enabled;
        view.getSettings().saveObtaRoSettings(settings);
        if (enabled) {
            view.getAnalytics().logEvent("nosy_detector_activated");
        }
    }
    public void setLockScreenEnabled(boolean enabled) {
        ObtaRoSettings settings = getDetectorSettings();
        settings.takeDefaultLockScreenPicture = enabled;
        view.getSettings().saveObtaRoSettings(settings);
        if (enabled) {
            view.getAnalytics().logEvent("nosy_detector_lock_screen_activated");
        }
    }
    public void setSecretMode(boolean enabled) {
        ObtaRoSettings settings = getDetectorSettings();
        settings.reportNotificationEnabled = enabled;
        view.getSettings().saveObtaRoSettings(settings);
        // Runs after the save and for either value of enabled.
        navigator.schedule();
    }
    public void setSilentlyDeactivated(boolean enabled) {
        ObtaRoSettings settings = getDetectorSettings();
        settings.secretlyTakingPicture = enabled;
        view.getSettings().saveObtaRoSettings(settings);
        if (!enabled) {
            view.getAnalytics().logEvent("nosy_detector_secretly_deactivated");
        }
    }
}
