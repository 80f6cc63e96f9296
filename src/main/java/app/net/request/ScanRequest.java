/*
 * Adds a scan key to the authenticated header set.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScanRequest extends AuthenticatedHeaders {

    @Expose
    @SerializedName("scan-key")
    public String scanKey;

    /**
     * authKey is not copied, and scanKey stays null until assigned.
     */
    public ScanRequest(final AuthenticatedHeaders headers) {
        super(headers.clientSecret, headers.acceptLanguage, headers.authorization);
    }

}
