/*
 * Holds the same LicenseStatus as LicenseResponse, but reads it from the "data" key instead of
 * "license".
 */
package app.purchase.model;

import app.network.model.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseStatusResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public LicenseStatus licenseStatus;
}
