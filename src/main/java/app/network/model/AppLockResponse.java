/*
 * Gson model of the app-lock profile answer: the meta block from BaseResponse plus one nested
 * object that carries the email.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * App-lock profile: the recovery email the server holds.
 */
public class AppLockResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public EmailData data;

    /**
     * A static nested class, so Gson can create it without an outer instance.
     */
    public static class EmailData {

        @Expose
        @SerializedName("email")
        public String email;
    }
}
