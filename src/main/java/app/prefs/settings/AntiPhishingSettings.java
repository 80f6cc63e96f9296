package app.prefs.settings;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;
import app.util.DeviceUtils;

/**
 * Stored as JSON under ANTI_PHISHING_SETTING; the serialized names must stay fixed or saved values
 * are lost.
 */
public class AntiPhishingSettings {
    // Enabled
    @Expose
    @SerializedName("isEnableBrowserAntiPhishing")
    public boolean browserProtectionEnabled = false;
    @Expose
    @SerializedName("isEnableSmsAntiPhishing")
    public boolean smsProtectionEnabled = false;

    // Last browser config update time
    @Expose
    @SerializedName("lastUpdateBrowserConfig")
    public Long lastUpdateBrowserConfig = null;

    /**
     * The stored flag alone is not enough; the device's anti-phishing service must also be on.
     */
    public boolean isEnableBrowserAntiPhishing(Context context) {
        return browserProtectionEnabled && DeviceUtils.isAntiPhishingServiceEnabled(context);
    }

    /**
     * Whether the anti-phishing accessibility service is switched on on the device, whatever the
     * stored flag says.
     */
    public boolean isServiceEnabled(Context context) {
        return DeviceUtils.isAntiPhishingServiceEnabled(context);
    }

    @NonNull
    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
