package app.util;

import android.os.Bundle;

import app.util2.AppUtils;

import app.analytics.Notifier;
import app.prefs.settings.LockSettings;
import app.prefs.settings.SettingsStore;

/**
 * Interface for managing the settings for the app lock and lock screen behaviour.
 */
public class AppLockSettings {

  /**
   * Every setter reads, changes and saves the whole LockSettings object, so two concurrent setters
   * can overwrite each other.
   */
  public final SettingsStore settings;
  /** The same store, under the names other classes read it by. */
  public final SettingsStore preferences;
  public final SettingsStore settingsStore;
  public final Notifier analytics;

  public AppLockSettings(SettingsStore settings, Notifier analytics) {
    this.settings = settings;
    this.preferences = settings;
    this.settingsStore = settings;
    this.analytics = analytics;
  }

  // see if the password entered checks against our stored hash
  public boolean checkPassword(String password) {
    try {
      // Any failure in hashing or lookup, including a null stored key, counts as a wrong password.
      String hashed = AppUtils.sha256OfString(password);
      return getSettings().key.equals(hashed);
    } catch (Exception e) {
      return false;
    }
  }

  // get access to the settings object
  public LockSettings getSettings() {
    return settings.getLockSettings();
  }

  public LockSettings getLockSettings() {
    return getSettings();
  }

  public LockSettings getLockOptions() {
    return getSettings();
  }

  // check if a recovery email has been set
  public boolean hasRecoveryKey() {
    // Only null counts as unset; an empty email counts as set.
    return getSettings().recoveryEmail != null;
  }

  // check if app optimization is enabled
  public boolean isOptimizerEnabled() {
    return getSettings().optimizeServiceEnabled;
  }

  // enable or disable the app lock service
  public void setServiceEnabled(boolean enable) {
    LockSettings lockSettings = getSettings();
    lockSettings.appLockEnabled = enable;

    settings.saveLockSettings(lockSettings);
    // The event name depends on the new state.
    analytics.logEvent(enable ? "app_lock_service_on" : "app_lock_service_off");
  }

  // enable or disable the screen helper
  public void setScreenHelperEnabled(boolean enabled) {
    LockSettings lockSettings = getSettings();
    lockSettings.screenHelperEnabled = enabled;

    settings.saveLockSettings(lockSettings);
    analytics.logEvent(enabled ? "app_lock_enable_screen_helper" : "app_lock_disable_screen_helper");
  }

  // enable or disable the hidden notification
  public void setHiddenNotificationEnabled(boolean enabled) {
    LockSettings lockSettings = getSettings();
    lockSettings.hiddenNotificationEnabled = enabled;

    settings.saveLockSettings(lockSettings);
    analytics.logEvent(enabled ? "app_lock_enable_hidden_notification" : "app_lock_disable_hidden_notification");
  }

  // set the re-lock time
  public void setTimestamp(long timestamp) {
    LockSettings lockSettings = getSettings();
    // Stored as given, with no range check.
    lockSettings.reLockTimeMillis = timestamp;

    settings.saveLockSettings(lockSettings);
  }

  // change the re-lock type
  public void setReLockType(LockSettings.ReLockType reLockType) {
    LockSettings lockSettings = getSettings();
    lockSettings.reLockType = reLockType;

    settings.saveLockSettings(lockSettings);

    Bundle bundle = new Bundle();
    // Uses the enum constant name, so renaming a constant changes the logged value.
    bundle.putString("re_lock_type", reLockType.name());
    analytics.logEventWithParams("app_lock_change_re_lock_type", bundle);
  }

  // store the security question and the hashed answer, and mark setup as done
  public void setPassword(String securityQuestionId, String answer) {
    // A null answer is stored as null, not hashed.
    if (answer != null) answer = AppUtils.sha256OfString(answer);

    LockSettings lockSettings = getSettings();
    lockSettings.securityQuestionId = securityQuestionId;
    lockSettings.securityAnswer = answer;
    // Setup is marked done even when the answer is null.
    lockSettings.setupDone = true;
    settings.saveLockSettings(lockSettings);
  }

  public void saveRecoveryQuestion(String securityQuestionId, String answer) {
    setPassword(securityQuestionId, answer);
  }

  // enable the ability to unlock with a fingerprint
  public void setFingerprintEnabled(boolean enabled) {
    LockSettings lockSettings = getSettings();
    lockSettings.fingerprintEnabled = enabled;

    settings.saveLockSettings(lockSettings);
    analytics.logEvent(enabled ? "app_lock_enable_fingerprint" : "app_lock_disable_fingerprint");
  }

  // set if they've enabled the optimizer
  public void setOptimizerEnabled(boolean enabled) {
    LockSettings lockSettings = getSettings();
    lockSettings.optimizeServiceEnabled = enabled;

    settings.saveLockSettings(lockSettings);
    // Only enabling is logged.
    if (enabled) analytics.logEvent("app_lock_enable_optimizer");
  }
}
