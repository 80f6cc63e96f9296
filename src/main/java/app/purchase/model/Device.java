package app.purchase.model;

import app.security.model2.DeviceInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Device info plus the server's id, read from "id", the device's name and when it was last seen.
 */
public class Device extends DeviceInfo {

    @Expose
    @SerializedName("id")
    public String deviceId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("lastSeen")
    public Date lastSeen;
}
