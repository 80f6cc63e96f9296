/*
 * Gson body naming one package and its version code. versionCode is an Integer, so an unset value
 * stays null instead of 0; the empty constructor leaves both fields unset.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An installed app (browser) by package name and version code.
 */
public class PackageVersionRequest {

    @Expose
    @SerializedName("packageName")
    public String packageName;

    @Expose
    @SerializedName("versionCode")
    public Integer versionCode;

    public PackageVersionRequest() {
    }

    public PackageVersionRequest(String packageName, Integer versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }
}
