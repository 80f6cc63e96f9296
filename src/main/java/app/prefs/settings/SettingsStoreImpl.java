/*
 * Implements SettingsStore over its own private SharedPreferences file. Simple values are stored
 * as they are. Each settings group is stored as the JSON of its toString() under one key and
 * parsed back on every read, with the JSON of a fresh default object as the fallback. Returned
 * objects are new copies, so a change persists only when passed back to the matching save method.
 */
package app.prefs.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.locale.LocaleHelper;
import app.network.model.ConfigResponse;
import app.security.model2.Language;
import app.util.AppLog;
import app.util.ToastUtils;

public class SettingsStoreImpl implements SettingsStore {

    public final Context context;
    public final SharedPreferences prefs;

    public SettingsStoreImpl(Context context) {
        this.context = context;
        // This file is separate from the one AppPreferences uses, so clear() on either store
        // leaves the other untouched.
        this.prefs = context.getSharedPreferences("bitbaan_setting_pref", Context.MODE_PRIVATE);
    }

    @Override
    public void setIntroShown(boolean isShow) {
        prefs.edit().putBoolean("IS_SHOW_INTRO", isShow).apply();
    }

    @Override
    public void setBoosterIntroShown(boolean isShow) {
        prefs.edit().putBoolean("IS_SHOW_BOOSTER_INTRO", isShow).apply();
    }

    @Override
    public void setContentLanguage(Language language) {
        // apply() updates the in-memory values at once, so LocaleHelper.updateLocale, called next,
        // runs after the new slug is in place.
        prefs.edit().putString("CONTENT_LANGUAGE", language.getSlug()).apply();
        LocaleHelper.updateLocale(context);
    }

    @Override
    public void setDeviceId(String deviceId) {
        prefs.edit().putString("DEVICE_ID", deviceId).apply();
    }

    @Override
    public void setDarkMode(boolean isDarkMode) {
        prefs.edit().putBoolean("IS_DARK_MODE", isDarkMode).apply();
    }

    @Override
    public void setActiveBankOtp(boolean isActive) {
        prefs.edit().putBoolean("IS_ACTIVE_BANK_OTP", isActive).apply();
        // Both the setter and the getter log the OTP flag under the tag SettingHelper.
        AppLog.logTaggedMessage("SettingHelper", "set otp: " + isActive);
    }

    @Override
    public boolean isActiveBankOtp() {
        boolean isActive = prefs.getBoolean("IS_ACTIVE_BANK_OTP", false);
        AppLog.logTaggedMessage("SettingHelper", "get otp: " + isActive);
        return isActive;
    }

    @Override
    public boolean isBoosterIntroShown() {
        return prefs.getBoolean("IS_SHOW_BOOSTER_INTRO", false);
    }

    @Override
    public boolean isIntroShown() {
        return prefs.getBoolean("IS_SHOW_INTRO", false);
    }

    @Override
    public ConfigResponse.ConfigData getClientConfig() {
        // With no saved config, this parses the JSON of a new ConfigData and returns a default
        // object rather than null.
        return ToastUtils.fromJson(
                prefs.getString("CLIENT_CONFIG", ToastUtils.toJson(new ConfigResponse.ConfigData())),
                ConfigResponse.ConfigData.class
        );
    }

    @Override
    public LockSettings getLockSettings() {
        // Every settings group is read the same way: a missing key yields the group's defaults.
        // For example, a missing LOCK_SETTING gives LockType.NONE, so isLockSet is false on a
        // fresh install.
        return ToastUtils.fromJson(
                prefs.getString("LOCK_SETTING", ToastUtils.toJson(new LockSettings())),
                LockSettings.class
        );
    }

    @Override
    public ProtectionSettings getProtectionSettings() {
        return ToastUtils.fromJson(
                prefs.getString("PROTECTION_SETTING", ToastUtils.toJson(new ProtectionSettings())),
                ProtectionSettings.class
        );
    }

    @Override
    public String getDeviceId() {
        // Null until setDeviceId is called; getKeySeed returns the same value.
        return prefs.getString("DEVICE_ID", null);
    }

    @Override
    public boolean isDarkMode() {
        // When never set, this follows LocaleHelper.isDarkThemeDefault for this context instead of
        // a fixed value.
        return prefs.getBoolean("IS_DARK_MODE", LocaleHelper.isDarkThemeDefault(context));
    }

    @Override
    public Language getContentLanguage() {
        // Stored as the language slug and mapped back by Language.getValue; Persian is the
        // default.
        return Language.getValue(prefs.getString("CONTENT_LANGUAGE", Language.PERSIAN.getSlug()));
    }

    @Override
    public CleanerSettings getCleanerSettings() {
        return ToastUtils.fromJson(
                prefs.getString("CLEANER_SETTING", ToastUtils.toJson(new CleanerSettings())),
                CleanerSettings.class
        );
    }

    @Override
    public ObtaRoSettings getObtaRoSettings() {
        // The NOSY_DETECTOR_SETTING key holds ObtaRoSettings and is shared with
        // saveObtaRoSettings.
        return ToastUtils.fromJson(
                prefs.getString("NOSY_DETECTOR_SETTING", ToastUtils.toJson(new ObtaRoSettings())),
                ObtaRoSettings.class
        );
    }

    @Override
    public GardeVioSettings getGardeVioSettings() {
        // The key NETWORK_INSPECTOR_SETTING holds GardeVioSettings. It must match
        // saveGardeVioSettings, or reads fall back to the defaults.
        return ToastUtils.fromJson(
                prefs.getString("NETWORK_INSPECTOR_SETTING", ToastUtils.toJson(new GardeVioSettings())),
                GardeVioSettings.class
        );
    }

    @Override
    public KidsInternetSettings getKidsInternetSettings() {
        // Despite its name, the key IS_ENABLE_KIDS_INTERNET holds the JSON of the whole
        // KidsInternetSettings object, not a boolean.
        return ToastUtils.fromJson(
                prefs.getString("IS_ENABLE_KIDS_INTERNET", ToastUtils.toJson(new KidsInternetSettings())),
                KidsInternetSettings.class
        );
    }

    @Override
    public PasswordManagerSettings getPasswordManagerSettings() {
        return ToastUtils.fromJson(
                prefs.getString("PASSWORD_MANAGER_SETTING", ToastUtils.toJson(new PasswordManagerSettings())),
                PasswordManagerSettings.class
        );
    }

    @Override
    public AntiPhishingSettings getAntiPhishingSettings() {
        return ToastUtils.fromJson(
                prefs.getString("ANTI_PHISHING_SETTING", ToastUtils.toJson(new AntiPhishingSettings())),
                AntiPhishingSettings.class
        );
    }

    @Override
    public void saveGardeVioSettings(GardeVioSettings settings) {
        // Each save replaces the group's whole JSON. Callers should read, change and save the
        // object rather than build a new one, or unchanged fields revert to their defaults.
        prefs.edit().putString("NETWORK_INSPECTOR_SETTING", settings.toString()).apply();
    }

    @Override
    public void saveCleanerSettings(CleanerSettings settings) {
        prefs.edit().putString("CLEANER_SETTING", settings.toString()).apply();
    }

    @Override
    public void saveLockSettings(LockSettings settings) {
        prefs.edit().putString("LOCK_SETTING", settings.toString()).apply();
    }

    @Override
    public void saveObtaRoSettings(ObtaRoSettings settings) {
        prefs.edit().putString("NOSY_DETECTOR_SETTING", settings.toString()).apply();
    }

    @Override
    public void savePasswordManagerSettings(PasswordManagerSettings settings) {
        prefs.edit().putString("PASSWORD_MANAGER_SETTING", settings.toString()).apply();
    }

    @Override
    public void saveKidsInternetSettings(KidsInternetSettings settings) {
        prefs.edit().putString("IS_ENABLE_KIDS_INTERNET", settings.toString()).apply();
    }

    @Override
    public void saveClientConfig(ConfigResponse.ConfigData clientConfig) {
        // Writes clientConfig.toString(), which getClientConfig later parses as ConfigData, so
        // that toString must produce matching JSON.
        prefs.edit().putString("CLIENT_CONFIG", clientConfig.toString()).apply();
    }

    @Override
    public void saveProtectionSettings(ProtectionSettings settings) {
        prefs.edit().putString("PROTECTION_SETTING", settings.toString()).apply();
    }

    @Override
    public void saveAntiPhishingSettings(AntiPhishingSettings settings) {
        prefs.edit().putString("ANTI_PHISHING_SETTING", settings.toString()).apply();
    }

    @Override
    public void clear() {
        // Removes every key in this file, including the device id, the language and the dark mode
        // choice.
        prefs.edit().clear().apply();
    }
}
