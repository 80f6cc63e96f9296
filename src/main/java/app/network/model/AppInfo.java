/*
 * Gson model of one installed app, with each field bound by @SerializedName to the JSON key of the
 * same name.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An installed app reported to the server: package, name and version.
 */
public class AppInfo {

    @Expose
    @SerializedName("packageName")
    public String packageName;

    @Expose
    @SerializedName("appName")
    public String appName;

    /**
     * A boxed Integer, so it stays null when the JSON has no versionCode.
     */
    @Expose
    @SerializedName("versionCode")
    public Integer versionCode;

    @Expose
    @SerializedName("versionName")
    public String versionName;
}
