/*
 * Adds authorization to the base header set; @SerializedName maps each field to the exact header
 * key when Gson serializes it.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticatedHeaders extends RequestHeaders {

    @Expose
    @SerializedName("Auth-Key")
    public String authKey;

    @Expose
    @SerializedName("Authorization")
    public final String authorization;

    /**
     * Only the secret and language are copied; store and platform are set again to fixed values by
     * the superclass, and authKey stays null.
     */
    public AuthenticatedHeaders(final RequestHeaders headers, final String authorization) {
        super(headers.clientSecret, headers.acceptLanguage);
        this.authorization = authorization;
    }

    public AuthenticatedHeaders(final String clientSecret, final String acceptLanguage, final String authorization) {
        super(clientSecret, acceptLanguage);
        this.authorization = authorization;
    }

}
