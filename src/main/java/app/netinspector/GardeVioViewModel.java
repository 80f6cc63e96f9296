/*
 * Adds two things to the licence-gated toggle base: a platform-level check used before the
 * inspector starts, and a setter that persists the on/off switch through the session's settings
 * store.
 */
package app.netinspector;

import android.os.Build;

import app.background.LicenseChecker;
import app.base.BaseToggleViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.prefs.settings.GardeVioSettings;

/**
 * Toggle view model of the network inspector's intro and settings screens: the licence check
 * (isEnabled, from the base class) gates the feature, and setInspectorEnabled stores the switch.
 * The device scan itself is app.network.inspector.GardeVioViewModel.
 */
public class GardeVioViewModel extends BaseToggleViewModel {

    public GardeVioViewModel(AppSession session, SchedulerProvider schedulerProvider, LicenseChecker licenseChecker) {
        super(session, schedulerProvider, licenseChecker);
    }

    /**
     * Whether this platform hides the Wi-Fi name without a location permission (Android 8.1 and
     * later), so the intro has to ask for it before the inspector starts.
     */
    public boolean isSupported() {
        // O_MR1 is API 27; for example, a device on API 26 gets false and one on API 28 gets true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }

    /**
     * Reads, changes and saves the whole settings object.
     */
    public void setInspectorEnabled(boolean enabled) {
        // This is a read-modify-write of the whole object: every other field keeps its stored
        // value because the same object is saved back.
        GardeVioSettings settings = session.getSettings().getGardeVioSettings();
        settings.enabled = enabled;
        session.getSettings().saveGardeVioSettings(settings);
    }
}
