/*
 * Store-side data of a license product, which is only the store's SKU id.
 */
package app.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseStoreData {

    @Expose
    @SerializedName("skuId")
    public String skuId;
}
