/*
 * Gson model of a reply whose data object holds a phone number; both levels are null when the
 * reply omits them.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a verified code: the phone number it was sent to.
 */
public class TokenResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public TokenData data;

    public static class TokenData {

        @Expose
        @SerializedName("phoneNumber")
        public String phoneNumber;
    }
}
