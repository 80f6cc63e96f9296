/*
 * One price option of a license. It gives the list price and the effective price, each as a number
 * and as text, plus a flag and its Currency.
 */
package app.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicensePrice {

    @Expose
    @SerializedName("id")
    public String id;

    /**
     * Boxed Double, so it is null when the JSON omits it.
     */
    @Expose
    @SerializedName("price")
    public Double price;

    @Expose
    @SerializedName("priceText")
    public String priceText;

    @Expose
    @SerializedName("effectivePrice")
    public Double effectivePrice;

    @Expose
    @SerializedName("effectivePriceText")
    public String effectivePriceText;

    @Expose
    @SerializedName("flag")
    public PriceFlag flag;

    @Expose
    @SerializedName("currency")
    public Currency currency;

    /**
     * Gson matches the serialized names, so "specialForDiscount" becomes SPECIAL_FOR_DISCOUNT; an
     * unknown string gives null.
     */
    public enum PriceFlag{
        @Expose
        @SerializedName("none")
        NONE,
        @Expose
        @SerializedName("default")
        DEFAULT,
        @Expose
        @SerializedName("specialForDiscount")
        SPECIAL_FOR_DISCOUNT
    }
}
