/*
 * Gson model of a link with its hash and the app that opened it. getSha256 returns the stored hash
 * unchanged, and previousUrl, being transient, is never serialized.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A link opened in an app (browser), sent with its SHA-256 and the app's package.
 */
public class PackageUrlEntry implements HashProvider {

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("sha256")
    public String sha256;

    @Expose
    @SerializedName("packageInfo")
    public PackageInfo packageInfo;

    /**
     * The link opened before this one in the same app (the block page's way back); kept on the
     * device, not sent.
     */
    public transient String previousUrl;

    @Override
    public String getSha256() {
        return sha256;
    }

    /**
     * Nested so the package name goes out as an object under packageInfo, not as a plain string.
     */
    public static class PackageInfo {

        @Expose
        @SerializedName("packageName")
        public String packageName;
    }
}
