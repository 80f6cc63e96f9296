/*
 * Gson model read from an error reply, with the error and data parts nested separately. Either
 * part is null when the body leaves it out.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call: the error message to show, and on a 401 the new token.
 */
public class LoggableResponse extends BaseResponse {

    @Expose
    @SerializedName("error")
    public ErrorInfo error;

    @Expose
    @SerializedName("data")
    public TokenData data;

    /**
     * Holds only the message text; Gson skips any other field the error object carries.
     */
    public static class ErrorInfo {

        @Expose
        @SerializedName("message")
        public String message;
    }

    public static class TokenData {

        @Expose
        @SerializedName("token")
        public String token;
    }
}
