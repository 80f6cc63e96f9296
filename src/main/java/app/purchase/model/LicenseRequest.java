/*
 * Purchase request body: the license id, the chosen approach id and price id, plus a discount code
 * and a referral tag, each under its own JSON key.
 */
package app.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseRequest {

    @Expose
    @SerializedName("licenseId")
    public String licenseId;

    @Expose
    @SerializedName("approachId")
    public String approachId;

    @Expose
    @SerializedName("licensePriceId")
    public String licensePriceId;

    @Expose
    @SerializedName("discountCode")
    public String discountCode;

    @Expose
    @SerializedName("referralTag")
    public String referralTag;

}
