/*
 * Holds a store purchase in a JSON-ready shape. It is either built empty or copied from a library
 * Purchase, and keeps the order, package, product, time, state, payload, token and signature.
 */
package app.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.ranjbar.persianappstoreutils.Purchase;

public class PurchaseRecord {

    @Expose
    @SerializedName("orderId")
    public String orderId;

    @Expose
    @SerializedName("packageName")
    public String packageName;

    @Expose
    @SerializedName("productId")
    public String productId;

    @Expose
    @SerializedName("purchaseTime")
    public Long purchaseTime;

    @Expose
    @SerializedName("purchaseState")
    public Integer purchaseState;

    @Expose
    @SerializedName("developerPayload")
    public String developerPayload;

    @Expose
    @SerializedName("purchaseToken")
    public String purchaseToken;

    @Expose
    @SerializedName("dataSignature")
    public String dataSignature;

    public PurchaseRecord() {
    }

    /**
     * Copies each getter across. The store's SKU becomes productId, and its signature becomes
     * dataSignature. A null purchase throws NullPointerException on the first call.
     */
    public PurchaseRecord(Purchase purchase) {
        this.developerPayload = purchase.getDeveloperPayload();
        this.orderId = purchase.getOrderId();
        this.packageName = purchase.getPackageName();
        this.dataSignature = purchase.getSignature();
        this.productId = purchase.getSku();
        this.purchaseToken = purchase.getToken();
        this.purchaseTime = purchase.getPurchaseTime();
        this.purchaseState = purchase.getPurchaseState();
    }


    /**
     * Wraps one transaction id. Its JSON key starts with a capital P, unlike
     * "paymentTransactionId" in PurchaseResponse.
     */
    public static class PaymentTransactionInfo {

        @Expose
        @SerializedName("PaymentTransactionId")
        public String PaymentTransactionId;

    }

}
