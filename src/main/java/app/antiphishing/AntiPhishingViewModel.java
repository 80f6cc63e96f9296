/*
 * Backs the anti-phishing settings screen: it reads the session's anti-phishing settings, flips
 * the browser or SMS protection flag on that object, saves it back through the session settings,
 * and logs an analytics event when a flag is newly switched on. Of the two setters, only the SMS
 * one also calls the session's restoreServices after saving.
 */
package app.antiphishing;

import app.base.BaseToggleViewModel;
import app.gardevio.core.AppSession;
import app.background.LicenseChecker;
import app.prefs.settings.AntiPhishingSettings;
import app.gardevio.util.SchedulerProvider;

public class AntiPhishingViewModel extends BaseToggleViewModel {

    public AntiPhishingViewModel(AppSession session, SchedulerProvider provider, LicenseChecker licenseChecker) {
        super(session, provider, licenseChecker);
    }

    /**
     * Whether a valid licence allows the browser protection (the base class's licence check).
     */
    public boolean hasLicense() {
        return isEnabled();
    }

    public AntiPhishingSettings getSettings() {
        return session.getSettings().getAntiPhishingSettings();
    }

    public void setAntiPhishingEnabled(boolean enable) {
        AntiPhishingSettings settings = getSettings();
        // XOR is true when the stored flag differs from the request; for example, stored false
        // with enable true gives true, while a repeated call with true gives false.
        boolean hasChanged = settings.browserProtectionEnabled ^ enable;
        settings.browserProtectionEnabled = enable;
        session.getSettings().saveAntiPhishingSettings(settings);
        // Logged only when the protection goes from off to on
        if (enable & hasChanged) {
            session.getAnalytics().logEvent("anti_phishing_enable_browser_service");
        }
    }

    public void setSmsProtection(boolean enable) {
        AntiPhishingSettings settings = getSettings();
        boolean hasChanged = settings.smsProtectionEnabled ^ enable;
        settings.smsProtectionEnabled = enable;
        session.getSettings().saveAntiPhishingSettings(settings);
        // Runs only after the new flag has been saved; the browser setter makes no such call.
        session.restoreServices();
        if (enable & hasChanged) {
            session.getAnalytics().logEvent("anti_phishing_enable_sms_service");
        }
    }

}
