/*
 * Holds the ObtaRo options, stored as JSON under NOSY_DETECTOR_SETTING: how nosy use is detected,
 * whether pictures are taken and whether reports notify. NosyDetectionType pairs each detection
 * mode with its title resource.
 */
package app.prefs.settings;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.bitbaan.antimalware.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

public class ObtaRoSettings {
    @Expose
    @SerializedName("nosyDetectionType")
    public NosyDetectionType nosyDetectionType = NosyDetectionType.WRONG_LOCK;
    @Expose
    @SerializedName("isEnable")
    public boolean obtaRoEnabled = false;
    @Expose
    @SerializedName("is_secretly_taking_picture")
    public boolean secretlyTakingPicture = false;
    @Expose
    @SerializedName("is_taking_default_lock_screen_picture")
    public boolean takeDefaultLockScreenPicture = true;
    @Expose
    @SerializedName("is_enable_report_notification")
    public boolean reportNotificationEnabled = true;
    /**
     * The JSON key count_to_many_attempt must be kept as spelled for saved values to load; the
     * default is 0.
     */
    @Expose
    @SerializedName("count_to_many_attempt")
    public int countToManyAttempt = 0;


    @NonNull
    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }

    /**
     * Written by constant name; a fresh settings object uses WRONG_LOCK.
     */
    public enum NosyDetectionType {
        TO_MANY_ATTEMPTS(R.string.title_nosy_detection_to_many_attempts_type),
        WRONG_LOCK(R.string.title_nosy_detection_wrong_lock_type);

        @StringRes
        public final int displayTitle;

        NosyDetectionType(int displayTitle) {
            this.displayTitle = displayTitle;
        }

        public int getDisplayTitle() {
            return displayTitle;
        }
    }
}
