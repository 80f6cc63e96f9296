/*
 * Base of all response models. Gson fills meta from the JSON, while body is transient, so Gson
 * skips it in both directions and whoever parsed the answer sets it.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Root of every server answer: the "meta" block with the result code, and the raw HTTP response the
 * answer was read from (set by the caller after parsing, never serialized).
 */
public class BaseResponse {

    /**
     * Null when the answer has no meta block, so callers reading meta.code must allow for that.
     */
    @Expose
    @SerializedName("meta")
    public Meta meta;

    /**
     * The OkHttp response this answer came from; its headers carry values such as x-requestAfter.
     */
    public transient okhttp3.Response body;

    /**
     * Result code and message of a server answer; code 40020 marks an invalid licence.
     */
    public static class Meta {

        /**
         * A boxed Integer, so an absent code reads as null rather than 0.
         */
        @Expose
        @SerializedName("code")
        public Integer code;

        @Expose
        @SerializedName("message")
        public String message;
    }
}
