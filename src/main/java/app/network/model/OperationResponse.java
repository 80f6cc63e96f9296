/*
 * Gson model of the login reply. The nested data is read as one object whose unused fields stay
 * null. otpTime is an Integer rather than an int, so a missing value reads as null, not 0.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a login: the reference of the code sent by SMS and how long it is valid, or for a guest
 * login the token right away.
 */
public class OperationResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public OperationData data;

    public static class OperationData {

        @Expose
        @SerializedName("reference")
        public String reference;

        /**
         * Seconds the sent code stays valid.
         */
        @Expose
        @SerializedName("otpTime")
        public Integer otpTime;

        @Expose
        @SerializedName("token")
        public TokenInfo token;
    }
}
