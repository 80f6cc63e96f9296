/*
 * Reply to a payment call. Its "data" holds the transaction id, the payment number and whether the
 * payment succeeded.
 */
package app.purchase.model;

import app.network.model.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public PaymentData responseData;

    public class PaymentData {

        @Expose
        @SerializedName("paymentTransactionId")
        public String paymentTransactionId;

        @Expose
        @SerializedName("paymentNumber")
        public Integer paymentNumber;

        /**
         * Boxed Boolean, so it can be true, false, or null when the server omits it.
         */
        @Expose
        @SerializedName("successful")
        public Boolean successful;

    }
}
