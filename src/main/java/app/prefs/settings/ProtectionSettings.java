/*
 * Holds the device protection flags and the time of the last app-changes check, stored as JSON
 * under PROTECTION_SETTING. The time is kept as text and parsed only when asked for.
 */
package app.prefs.settings;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProtectionSettings {
    @Expose
    @SerializedName("isEnableUsbDebugDetection")
    public boolean usbDebugDetectionEnabled = true;
    @Expose
    @SerializedName("isEnableRootDetection")
    public boolean rootDetectionEnabled = true;
    @Expose
    @SerializedName("isEnableRealTimeProtection")
    public boolean realTimeProtectionEnabled = false;
    @Expose
    @SerializedName("lastAppChangesCheck")
    public String lastAppChangesCheck;

    public Date getLastAppChangesCheck() {
        Date date = null;

        // Returns null when the text is missing, empty or does not match "yyyy-MM-dd - HH:mm". A
        // parse failure is printed, not thrown.
        try {
            if (lastAppChangesCheck != null && !lastAppChangesCheck.isEmpty()) {
                date = new SimpleDateFormat("yyyy-MM-dd - HH:mm").parse(lastAppChangesCheck);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    @NonNull
    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
