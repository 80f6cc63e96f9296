/*
 * Holds the app lock's configuration: lock type and key, re-lock policy, recovery data and feature
 * toggles, stored as JSON under LOCK_SETTING. isLockSet uses three of these fields to decide
 * whether the lock is usable.
 */
package app.prefs.settings;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

public class LockSettings {
    /**
     * The JSON keys here are snake_case and differ from the field names; the key, not the field,
     * must stay the same for saved data to load.
     */
    @Expose
    @SerializedName("lock_type")
    public LockType lockType = LockType.NONE;
    @Expose
    @SerializedName("key")
    public String key = null;
    @Expose
    @SerializedName("re_lock_type")
    public ReLockType reLockType = ReLockType.OPEN_CLOSED;
    /**
     * In milliseconds; the default is 60,000.
     */
    @Expose
    @SerializedName("re_lock_time_millisecond")
    public long reLockTimeMillis = 1000 * 60; // 1 minute
    @Expose
    @SerializedName("security_question_id")
    public String securityQuestionId = null;
    @Expose
    @SerializedName("security_answer")
    public String securityAnswer = null;
    @Expose
    @SerializedName("recovery_email")
    public String recoveryEmail = null;
    @Expose
    @SerializedName("is_app_lock_enable")
    public boolean appLockEnabled = true;
    @Expose
    @SerializedName("is_use_vibrator")
    public boolean hapticFeedback = false;
    @Expose
    @SerializedName("is_fingerprint_enable")
    public boolean fingerprintEnabled = true;
    @Expose
    @SerializedName("is_hidden_notification_enable")
    public boolean hiddenNotificationEnabled = true;
    @Expose
    @SerializedName("is_optimize_service_enable")
    public boolean optimizeServiceEnabled = true;
    @Expose
    @SerializedName("is_hidden_pattern")
    public boolean stealthMode = false;
    @Expose
    @SerializedName("is_setup")
    public boolean setupDone = false;
    @Expose
    @SerializedName("is_enable_screen_helper")
    public boolean screenHelperEnabled = true;

    public boolean isLockSet() {
        // All three conditions must hold. The defaults are NONE, null and false, so a fresh object
        // reports false. Choosing PIN and storing a key still gives false until setupDone is set.
        return lockType != LockType.NONE && key != null && setupDone;
    }

    /** Same as {@link #isLockSet()}: the app lock is ready to use. */
    public boolean isEnabled() {
        return isLockSet();
    }

    @NonNull
    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }

    /**
     * Written by constant name, so renaming a constant breaks reading saved settings.
     */
    public enum LockType {
        NONE, PIN, PATTERN, PASSWORD
    }

    public enum ReLockType {
        TIME, OPEN_CLOSED, SCREEN_ON_OFF
    }
}
