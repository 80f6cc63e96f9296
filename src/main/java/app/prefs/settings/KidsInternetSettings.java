/*
 * Holds the single on/off flag for kids internet, which SettingsStoreImpl stores as JSON under the
 * key IS_ENABLE_KIDS_INTERNET.
 */
package app.prefs.settings;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

public class KidsInternetSettings {
    @Expose
    @SerializedName("isEnable")
    public boolean kidsInternetEnabled = false;

    public boolean isEnabled() {
        return kidsInternetEnabled;
    }

    @NonNull
    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
