/*
 * Holds the headers every request carries, with @SerializedName giving each field its exact header
 * key.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestHeaders {

    @Expose
    @SerializedName("X-Store")
    public final String store;

    @Expose
    @SerializedName("X-Platform")
    public final String platform;

    @Expose
    @SerializedName("X-ClientSecret")
    public final String clientSecret;

    @Expose
    @SerializedName("Accept-Language")
    public final String acceptLanguage;

    /**
     * The constructor fixes store and platform to constants for every instance; only the secret
     * and language vary.
     */
    public RequestHeaders(final String clientSecret, final String acceptLanguage) {
        this.store = "MyKet";
        this.platform = "android";
        this.clientSecret = clientSecret;
        this.acceptLanguage = acceptLanguage;
    }

}
