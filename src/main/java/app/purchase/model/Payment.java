/*
 * One payment record as listed by the server. It holds a title, the final price text, a payment
 * number, a status with its description, the gateway title and the creation time. toString returns
 * ToastUtils.toJson of the object.
 */
package app.purchase.model;

import app.util.ToastUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Payment {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("finalPriceText")
    public String finalPriceText;

    /**
     * Boxed, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("paymentNumber")
    public Integer paymentNumber;

    @Expose
    @SerializedName("status")
    public Status status;

    @Expose
    @SerializedName("statusDescription")
    public String statusDescription;

    @Expose
    @SerializedName("gatewayTitle")
    public String gatewayTitle;

    @Expose
    @SerializedName("createdAt")
    public Date createdAt;

    /**
     * Gson maps "pending", "success", "failed" and "canceled" to these constants; any other status
     * string deserializes to null.
     */
    public enum Status{
        @Expose
        @SerializedName("pending")
        PENDING,
        @Expose
        @SerializedName("success")
        SUCCESS,
        @Expose
        @SerializedName("failed")
        FAILED,
        @Expose
        @SerializedName("canceled")
        CANCELED

    }

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
