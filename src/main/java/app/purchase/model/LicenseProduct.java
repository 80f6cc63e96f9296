/*
 * A license product as listed by the server. It holds the license info and price, the approaches
 * it can be bought through, an icon URL, store SKU data and a recommendation flag. toString
 * returns ToastUtils.toJson of the object.
 */
package app.purchase.model;

import app.util.ToastUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LicenseProduct {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("licenseInfo")
    public LicenseInfo licenseInfo;

    @Expose
    @SerializedName("licensePrice")
    public LicensePrice licensePrice;

    /**
     * Unlike the other lists in these models, this one starts null, so check it before iterating.
     */
    @Expose
    @SerializedName("approaches")
    public List<Approach> approaches = null;

    @Expose
    @SerializedName("iconUrl")
    public String iconUrl;

    @Expose
    @SerializedName("licenseStoreData")
    public LicenseStoreData licenseStoreData;

    @Expose
    @SerializedName("flag")
    public RecommendationFlag flag;

    public enum RecommendationFlag{
        @Expose
        @SerializedName("none")
        NONE,
        @Expose
        @SerializedName("recommended")
        RECOMMENDED
    }

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
