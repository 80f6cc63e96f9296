/*
 * Gson model of a reply whose data object holds an email address; both levels are null when the
 * reply leaves them out.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a recovery-code request: the email the code was sent to.
 */
public class OtpResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public EmailData data;

    public static class EmailData {

        @Expose
        @SerializedName("email")
        public String email;
    }
}
