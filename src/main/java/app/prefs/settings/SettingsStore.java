package app.prefs.settings;

import app.network.model.ConfigResponse;
import app.prefs.Clearable;
import app.security.model2.Language;

/**
 * Device-wide app settings, kept in a separate file from the session data.
 */
public interface SettingsStore extends Clearable {
    void setDeviceId(String deviceId);
    String getDeviceId();

    void setIntroShown(boolean isShow);
    boolean isIntroShown();

    /**
     * Setting the language also refreshes the app locale.
     */
    void setContentLanguage(Language language);
    Language getContentLanguage();

    void setDarkMode(boolean isDarkMode);
    boolean isDarkMode();

    void saveClientConfig(ConfigResponse.ConfigData config);
    ConfigResponse.ConfigData getClientConfig();

    void saveGardeVioSettings(GardeVioSettings settings);
    GardeVioSettings getGardeVioSettings();

    void setBoosterIntroShown(boolean isShow);
    boolean isBoosterIntroShown();

    void saveCleanerSettings(CleanerSettings settings);
    CleanerSettings getCleanerSettings();

    void saveProtectionSettings(ProtectionSettings settings);
    ProtectionSettings getProtectionSettings();

    void saveLockSettings(LockSettings settings);
    LockSettings getLockSettings();

    void saveObtaRoSettings(ObtaRoSettings settings);
    ObtaRoSettings getObtaRoSettings();

    void savePasswordManagerSettings(PasswordManagerSettings settings);
    PasswordManagerSettings getPasswordManagerSettings();

    /**
     * Both the read and the write are logged.
     */
    void setActiveBankOtp(boolean isActive);
    boolean isActiveBankOtp();

    void saveAntiPhishingSettings(AntiPhishingSettings settings);
    AntiPhishingSettings getAntiPhishingSettings();

    void saveKidsInternetSettings(KidsInternetSettings settings);
    KidsInternetSettings getKidsInternetSettings();

}
