/*
 * Carries a pair of DNS server strings, both null until set, serialised by Gson, with toString
 * delegating to ToastUtils.toJson.
 */
package app.security.model2;

import app.util.ToastUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DnsSettings {

    @Expose
    @SerializedName("dns1")
    public String dns1 = null;
    @Expose
    @SerializedName("dns2")
    public String dns2 = null;

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
