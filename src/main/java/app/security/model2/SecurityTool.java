/*
 * Lists the app's security tools, each tied to title, tooltip and icon resource ids and to a
 * premium flag. Callers resolve a tool from a string with getValue and read its resources through
 * the getters. The setters change fields on the shared enum constant, so every user of that
 * constant sees the change for the life of the process.
 */
package app.security.model2;

import com.bitbaan.antimalware.R;

public enum SecurityTool {
    /**
     * Only these first three tools use the four-argument constructor, and all three are marked
     * premium.
     */
    ANTI_PHISHING(R.string.title_anti_phishing, R.string.tooltip_anti_phishing,
            R.drawable.ic_anti_phishing_tool, true),
    NOSY_DETECTOR(R.string.title_nosy_detector, R.string.tooltip_nosy_detector,
            R.drawable.ic_nosy_detector_tool, true),
    NETWORK_INSPECTOR(R.string.title_network_inspector, R.string.tooltip_network_inspector,
            R.drawable.ic_network_inspector_tool, true),

    MY_SECURITY(R.string.text_tab_my_security,
            R.string.tooltip_my_security, R.drawable.ic_my_security_tool),
    PASSWORD_MANAGER(R.string.title_password_manager, R.string.tooltip_password_manager,
            R.drawable.ic_password_manager_tool),
    APP_LOCK(R.string.title_app_lock,
            R.string.tooltip_app_lock, R.drawable.ic_app_lock_tool),
    HIDDEN_GALLERY(R.string.title_hidden_gallery, R.string.tooltip_hidden_gallery,
            R.drawable.ic_hidden_gallery_tool),



    BOOSTER(R.string.title_booster,
            R.string.tooltip_booster, R.drawable.ic_booster_tool),
    CLEANER(R.string.title_cleaner,
            R.string.tooltip_cleaner, R.drawable.ic_cleaner_tool),

    APP_PERMISSIONS(R.string.title_permission_monitor, R.string.tooltip_permission_monitor,
            R.drawable.ic_permission_monitor_tool),
    BANK_OTP(R.string.title_bank_otp, R.string.tooltip_bank_otp,
            R.drawable.ic_bank_otp_tool),

    KIDS_INTERNET(R.string.title_kids_internet, R.string.tooltip_kids_internet,
            R.drawable.ic_kids_internet_tool),
    CYBER_REPORT(R.string.title_cyber_report, R.string.tooltip_cyber_report,
            R.drawable.ic_cyber_report_tool);

    public int title;
    public int description;
    public int icon;
    /**
     * Stays false for every constant built with the three-argument constructor.
     */
    public boolean isPremium = false;

    SecurityTool(int title, int description, int icon, boolean premium) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.isPremium = premium;
    }

    SecurityTool(int title, int description, int icon) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    /**
     * Matches constant names while ignoring case; for example, "cleaner" returns CLEANER. Unknown
     * input returns null, and so does null input, because equalsIgnoreCase returns false for null.
     */
    public static SecurityTool getValue(String name) {
        for (SecurityTool plan : SecurityTool.values()) {
            if (plan.name().equalsIgnoreCase(name)) {
                return plan;
            }
        }
        return null;
    }

    public int getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
