/*
 * Holds the on/off state and scan options of the GardeVio feature, which SettingsStoreImpl stores
 * as JSON under NETWORK_INSPECTOR_SETTING. Two derived checks combine the master switch with the
 * automatic-scan flag. ScanDuration lists the periodic scan intervals together with their picker
 * titles.
 */
package app.prefs.settings;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.bitbaan.antimalware.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.common.picker.DisplayItem;
import app.util.ToastUtils;

public class GardeVioSettings {
    @Expose
    @SerializedName("isEnable")
    public boolean enabled = false;
    @Expose
    @SerializedName("isEnableAutomaticallyScan")
    public boolean automaticScanEnabled = true;
    @Expose
    @SerializedName("isEnablePeriodicScan")
    public boolean isEnablePeriodicScan = true;
    @Expose
    @SerializedName("periodicScanDuration")
    public ScanDuration periodicScanDuration = ScanDuration.EVERY_15_MINUTES;
    @Expose
    @SerializedName("isEnableConnectedDeviceNotification")
    public boolean connectedDeviceNotificationEnabled = true;

    public boolean isEnableMonitorService() {
        // True only when both flags are on. Because enabled defaults to false, this is false until
        // the feature is switched on.
        return enabled && automaticScanEnabled;
    }

    public boolean isEnableAutomaticallyScanService() {
        // Same condition as isEnableMonitorService.
        return enabled && automaticScanEnabled;
    }

    @NonNull
    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }

    public enum ScanDuration implements DisplayItem {
        /**
         * The constructor takes the title first and the duration second, the reverse of the other
         * settings enums. Durations are in milliseconds: 900,000 for 15 minutes and 86,400,000 for
         * a day.
         */
        EVERY_15_MINUTES(R.string.title_periodic_scan_duration_every_15_minutes, 1000 * 60 * 15),  // 15 Minutes
        EVERY_HOUR(R.string.title_periodic_scan_duration_every_1_hour, 1000 * 60 * 60),          // 1 Hour
        EVERY_6_HOURS(R.string.title_periodic_scan_duration_every_6_hours, 1000 * 60 * 60 * 6),  // 6 Hours
        EVERY_DAY(R.string.title_periodic_scan_duration_every_days, 1000 * 60 * 60 * 24);        // 1 Day

        public final long duration;
        @StringRes
        public final int displayTitle;

        ScanDuration(int displayTitle, long duration) {
            this.displayTitle = displayTitle;
            this.duration = duration;
        }

        @StringRes
        @Override
        public int getDisplayTitle() {
            return displayTitle;
        }

        public long getDuration() {
            return duration;
        }
    }
}
