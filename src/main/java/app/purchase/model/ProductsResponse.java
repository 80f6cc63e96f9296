/*
 * Reply that lists the license products under "data".
 */
package app.purchase.model;

import app.network.model.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductsResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public List<LicenseProduct> products;

    /**
     * Never returns null. A missing list yields a fresh empty list on each call, so anything added
     * to it is not kept.
     */
    public List<LicenseProduct> getLicenses() {
        return products == null ? new ArrayList<>() : products;
    }
}
