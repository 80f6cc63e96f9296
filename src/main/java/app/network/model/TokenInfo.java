/*
 * Gson model holding only the access token string; it is null when the reply leaves it out.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Access token handed out by a login.
 */
public class TokenInfo {

    @Expose
    @SerializedName("accessToken")
    public String accessToken;
}
