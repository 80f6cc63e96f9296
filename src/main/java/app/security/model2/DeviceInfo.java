/*
 * Carries device and install details as JSON through Gson; each field's key is fixed by
 * @SerializedName, so renaming a Java field does not change the wire format.
 */
package app.security.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Description of this device sent with sign-in and listed by the server for the account.
 */
public class DeviceInfo {

    @Expose
    @SerializedName("uniqueIdentifier")
    public String uniqueIdentifier;

    @Expose
    @SerializedName("androidId")
    public String androidId;

    @Expose
    @SerializedName("installReferrer")
    public String installReferrer;

    @Expose
    @SerializedName("notificationToken")
    public String notificationToken;

    /**
     * Read and written in whatever date format the Gson instance is set up with.
     */
    @Expose
    @SerializedName("createdAt")
    public Date createdAt;

    @Expose
    @SerializedName("appVersion")
    public String appVersion;

    @Expose
    @SerializedName("osName")
    public String osName;

    @Expose
    @SerializedName("osVersion")
    public String osVersion;

    /**
     * Stays 0 when the key is missing from incoming JSON, since a primitive cannot be null.
     */
    @Expose
    @SerializedName("sdkVersion")
    public int sdkVersion;

    @Expose
    @SerializedName("kernelVersion")
    public String kernelVersion;

    @Expose
    @SerializedName("brand")
    public String brand;

    @Expose
    @SerializedName("model")
    public String model;

    @Expose
    @SerializedName("store")
    public String store;

    /**
     * Width and height travel as strings, not numbers.
     */
    @Expose
    @SerializedName("screenWidth")
    public String screenWidth;

    @Expose
    @SerializedName("screenHeight")
    public String screenHeight;
}
