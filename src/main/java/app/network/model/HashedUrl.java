/*
 * Gson model of a link and its hash. getSha256 returns the sha256 field unchanged, so an unset
 * hash stays null.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A link to check, sent with its SHA-256.
 */
public class HashedUrl implements HashProvider {

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("sha256")
    public String sha256;

    @Override
    public String getSha256() {
        return sha256;
    }
}
