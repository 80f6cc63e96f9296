/*
 * Gson body holding two strings that are sent together. The two-argument constructor fills both;
 * the empty one leaves both null for callers that set them one at a time.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body verifying a login code: the reference the login answered with and the code from the SMS.
 */
public class OtpVerifyRequest {

    @Expose
    @SerializedName("reference")
    public String reference;

    @Expose
    @SerializedName("code")
    public String code;

    public OtpVerifyRequest() {
    }

    public OtpVerifyRequest(String reference, String code) {
        this.reference = reference;
        this.code = code;
    }
}
