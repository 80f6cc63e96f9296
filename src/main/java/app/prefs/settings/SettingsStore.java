package app.prefs.settings;

import app.network.model.ConfigResponse;
import app.security.model2.AppUpdateInfo;
import app.prefs.Clearable;
import app.security.model2.Language;

/**
 * Device-wide app settings, kept in a separate file from the session data.
 */
public interface SettingsStore extends Clearable {
    void setDeviceId(String deviceId);
    String getDeviceId();

    /**
     * Seed of the licence database passphrase: the device id, empty until the device has one.
     */
    default String getKeySeed() {
        return getDeviceId();
    }

    void setIntroShown(boolean isShow);
    boolean isIntroShown();

    /**
     * Setting the language also refreshes the app locale.
     */
    void setContentLanguage(Language language);
    Language getContentLanguage();

    /** Same as {@link #setContentLanguage(Language)}. */
    default void setLanguage(Language language) {
        setContentLanguage(language);
    }

    /** Same as {@link #getContentLanguage()}. */
    default Language getLanguage() {
        return getContentLanguage();
    }

    /**
     * Dates follow the content language: ENGLISH shows Gregorian dates, PERSIAN the Persian
     * calendar.
     */
    default Language getDateType() {
        return getContentLanguage();
    }

    void setDarkMode(boolean isDarkMode);
    boolean isDarkMode();

    /** Same as {@link #isDarkMode()}. */
    default boolean isDarkTheme() {
        return isDarkMode();
    }

    void saveClientConfig(ConfigResponse.ConfigData config);
    ConfigResponse.ConfigData getClientConfig();

    /** The update offer of the saved client config (an empty one when none is saved). */
    default AppUpdateInfo getUpdateSettings() {
        ConfigResponse.ConfigData config = getClientConfig();
        return config != null && config.updateInfo != null ? config.updateInfo : new AppUpdateInfo();
    }

    void saveGardeVioSettings(GardeVioSettings settings);
    GardeVioSettings getGardeVioSettings();

    void setBoosterIntroShown(boolean isShow);
    boolean isBoosterIntroShown();

    void saveCleanerSettings(CleanerSettings settings);
    CleanerSettings getCleanerSettings();

    /** Same as {@link #getCleanerSettings()}. */
    default CleanerSettings getCleanerConfig() {
        return getCleanerSettings();
    }

    void saveProtectionSettings(ProtectionSettings settings);
    ProtectionSettings getProtectionSettings();

    void saveLockSettings(LockSettings settings);
    LockSettings getLockSettings();

    /** Same as {@link #saveLockSettings(LockSettings)}. */
    default void save(LockSettings settings) {
        saveLockSettings(settings);
    }

    /** Same as {@link #getLockSettings()}. */
    default LockSettings getAppLockSettings() {
        return getLockSettings();
    }

    /** Same as {@link #getLockSettings()}: the app lock guards the password manager. */
    default LockSettings getSecuritySettings() {
        return getLockSettings();
    }

    void saveObtaRoSettings(ObtaRoSettings settings);
    ObtaRoSettings getObtaRoSettings();

    /** Same as {@link #saveObtaRoSettings(ObtaRoSettings)}. */
    default void setObtaRoSettings(ObtaRoSettings settings) {
        saveObtaRoSettings(settings);
    }

    void savePasswordManagerSettings(PasswordManagerSettings settings);
    PasswordManagerSettings getPasswordManagerSettings();

    /** Same as {@link #savePasswordManagerSettings(PasswordManagerSettings)}. */
    default void savePasswordSettings(PasswordManagerSettings settings) {
        savePasswordManagerSettings(settings);
    }

    /** Same as {@link #savePasswordManagerSettings(PasswordManagerSettings)}. */
    default void save(PasswordManagerSettings settings) {
        savePasswordManagerSettings(settings);
    }

    /** Same as {@link #getPasswordManagerSettings()}. */
    default PasswordManagerSettings getPasswordSettings() {
        return getPasswordManagerSettings();
    }

    /**
     * Both the read and the write are logged.
     */
    void setActiveBankOtp(boolean isActive);
    boolean isActiveBankOtp();

    /** Same as {@link #setActiveBankOtp(boolean)}. */
    default void setOtpEnabled(boolean isActive) {
        setActiveBankOtp(isActive);
    }

    void saveAntiPhishingSettings(AntiPhishingSettings settings);
    AntiPhishingSettings getAntiPhishingSettings();

    void saveKidsInternetSettings(KidsInternetSettings settings);
    KidsInternetSettings getKidsInternetSettings();

    /** Same as {@link #saveKidsInternetSettings(KidsInternetSettings)}. */
    default void setKidsInternetSettings(KidsInternetSettings settings) {
        saveKidsInternetSettings(settings);
    }

}
