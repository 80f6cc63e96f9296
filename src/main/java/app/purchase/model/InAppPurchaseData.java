/*
 * Store purchase details held as JSON: order id, purchase token, signature and developer payload.
 */
package app.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InAppPurchaseData {

    @Expose
    @SerializedName("orderId")
    public String orderId;

    @Expose
    @SerializedName("purchaseToken")
    public String purchaseToken;

    /**
     * The Java name differs from its JSON key "inAppDataSignature".
     */
    @Expose
    @SerializedName("inAppDataSignature")
    public String dataSignature;

    @Expose
    @SerializedName("developerPayload")
    public String developerPayload;
}
