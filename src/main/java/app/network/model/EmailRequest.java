/*
 * Request body that Gson writes as a single email field; the constructor is the only place the
 * field gets set here.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body carrying a recovery email address.
 */
public class EmailRequest {

    @Expose
    @SerializedName("email")
    public String email;

    public EmailRequest(String email) {
        this.email = email;
    }
}
