/*
 * Request body carrying a single activation code under the JSON key "activationCode".
 */
package app.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivationRequest {

    @Expose
    @SerializedName("activationCode")
    public String activationCode;

    public ActivationRequest(String activationCode) {
        this.activationCode = activationCode;
    }

    /**
     * Leaves the code null; set the field before sending.
     */
    public ActivationRequest() {
    }
}
