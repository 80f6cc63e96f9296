/*
 * Server reply whose "license" key holds the license status, beside the fields from BaseResponse.
 */
package app.purchase.model;

import app.network.model.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseResponse extends BaseResponse {

    @Expose
    @SerializedName("license")
    public LicenseStatus license;
}
