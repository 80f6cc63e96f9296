/*
 * One purchase approach, read from JSON: an id plus the payment gateway it goes through. toString
 * returns ToastUtils.toJson of the object.
 */
package app.purchase.model;

import app.util.ToastUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Approach {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("paymentGateway")
    public PaymentGateway paymentGateway;

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
