/*
 * Gson model of an SMS link, its hash and its sender. getSha256 returns the stored hash unchanged,
 * so HashProvider users see exactly what was set.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A link found in an SMS, sent with its SHA-256 and the sender.
 */
public class UrlEntry implements HashProvider {

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("sha256")
    public String sha256;

    @Expose
    @SerializedName("sender")
    public String sender;

    @Override
    public String getSha256() {
        return sha256;
    }
}
