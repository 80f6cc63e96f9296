/*
 * Works out three flags from the protection settings and device checks and sends them to the bound
 * view in one showToggles call.
 */
package app.lock.settings.toggle;

import app.gardevio.core.AppSession;
import app.background.ScanStateManager;
import app.lock.settings.base.BaseSettingsPresenter;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

/**
 * Toggle Settings page for root and USB debugging detection options.
 */
public class ToggleSettingsPresenter extends BaseSettingsPresenter<ToggleSettingsView> {

  public ToggleSettingsPresenter(AppSession appSession, SchedulerProvider schedulerProvider, ScanStateManager store) {
    super(appSession, schedulerProvider, store);
  }

  public void refreshToggles() {
    // Root is reported only when root detection is enabled and the device check finds root; the
    // USB flag follows the same both-must-hold rule.
    boolean rooted =
        appSession.getSettings().getProtectionSettings().rootDetectionEnabled
            && DeviceUtils.isDeviceRooted();
    boolean usbDebugging =
        appSession.getSettings().getProtectionSettings().usbDebugDetectionEnabled
            && appSession.getPreferences().isUsbDebuggingEnabled();
    // Infected is the inverse of the real-time protection flag, with no device check.
    boolean infected = !appSession.getSettings().getProtectionSettings().realTimeProtectionEnabled;
    getBoundObject().showToggles(rooted, usbDebugging, infected);
  }
}
