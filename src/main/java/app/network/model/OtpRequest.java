/*
 * Gson body with a single code field; the empty constructor leaves code null for a caller that
 * sets it later.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body carrying the app-lock recovery code the user typed.
 */
public class OtpRequest {

    @Expose
    @SerializedName("code")
    public String code;

    public OtpRequest() {
    }

    public OtpRequest(String code) {
        this.code = code;
    }
}
