/*
 * Wi-Fi network entry with Gson keys for its ssid and dates. id has no @Expose, so output limited
 * to exposed fields leaves it out.
 */
package app.security.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class WifiNetwork {

    @SerializedName("id")
    public int id;


    @Expose
    @SerializedName("ssid")
    public String ssid;

    @Expose
    @SerializedName("createdAt")
    public Date createdAt;

    @Expose
    @SerializedName("lastScanned")
    public Date lastScanned;

}
