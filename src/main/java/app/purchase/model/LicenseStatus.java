/*
 * License state of the user and device, with the remaining days and the activation and expiration
 * dates.
 */
package app.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LicenseStatus {

    /**
     * Primitive booleans stay false when the key is absent; remainingDays below is boxed and may
     * be null.
     */
    @Expose
    @SerializedName("isPremiumUser")
    public boolean isPremiumUser;

    @Expose
    @SerializedName("isPremiumDevice")
    public boolean isPremiumDevice;

    @Expose
    @SerializedName("remainingDays")
    public Integer remainingDays;

    @Expose
    @SerializedName("expirationDate")
    public Date expirationDate;

    @Expose
    @SerializedName("activationDate")
    public Date activationDate;
}
