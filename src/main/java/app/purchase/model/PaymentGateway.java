/*
 * Describes a payment gateway that an approach points to. It gives the gateway's id and title,
 * which store or gateway it is, whether payment is direct or through in-app billing, its Currency,
 * an icon URL and the isSupportVpn flag. toString returns ToastUtils.toJson of the object.
 */
package app.purchase.model;

import app.util.ToastUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentGateway {

    @Expose
    @SerializedName("id")
    public String id;

    /**
     * JSON "title" lands in name, and "iconUrl" lands in logoUrl.
     */
    @Expose
    @SerializedName("title")
    public String name;

    @Expose
    @SerializedName("type")
    public GatewayType type;

    @Expose
    @SerializedName("paymentType")
    public PaymentType paymentType;

    @Expose
    @SerializedName("currency")
    public Currency currency;

    @Expose
    @SerializedName("iconUrl")
    public String logoUrl;

    /**
     * Stays false when the key is missing.
     */
    @Expose
    @SerializedName("isSupportVpn")
    public boolean isSupportVpn = false;

    public enum PaymentType {
        @Expose
        @SerializedName("none")
        NONE,
        @Expose
        @SerializedName("direct")
        DIRECT,
        @Expose
        @SerializedName("inAppBilling")
        IN_APP_BILLING
    }

    /**
     * A value outside these four serialized names deserializes to null, not NONE.
     */
    public enum GatewayType {
        @Expose
        @SerializedName("none")
        NONE,
        @Expose
        @SerializedName("cafebazaar")
        CAFEBAZAAR,
        @Expose
        @SerializedName("myket")
        MYKET,
        @Expose
        @SerializedName("zarinpal")
        ZARINPAL
    }


    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
