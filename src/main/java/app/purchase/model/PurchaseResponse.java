/*
 * Reply to a purchase request. Its "data" gives the payment transaction id, plus a block for
 * direct payment (a redirect URL) and a block for in-app billing (a SKU id and a developer
 * payload).
 */
package app.purchase.model;

import app.network.model.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public PurchaseData purchaseData;

    public static class PurchaseData {

        @Expose
        @SerializedName("paymentTransactionId")
        public String paymentTransactionId;

        @Expose
        @SerializedName("directPaymentData")
        public DirectPaymentData directPaymentData;

        /**
         * Each block is null when its key is absent, so check it before reading.
         */
        @Expose
        @SerializedName("inAppBillingData")
        public InAppBillingData inAppBillingData;
    }

    public static class DirectPaymentData {

        @Expose
        @SerializedName("redirectUrl")
        public String redirectUrl;

    }

    public static class InAppBillingData {

        @Expose
        @SerializedName("skuId")
        public String skuId;

        @Expose
        @SerializedName("developerPayload")
        public String developerPayload;

    }


}
