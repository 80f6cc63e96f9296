/*
 * Gson model of a reply whose data object holds one message string; data or message is null when
 * the reply omits them.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer carrying only a message to show the user.
 */
public class MessageResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public MessageData data;

    public static class MessageData {

        @Expose
        @SerializedName("message")
        public String message;
    }
}
