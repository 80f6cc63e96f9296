package app.purchase.model;

import app.security.model2.DeviceInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Device info plus the server's id, read from "id".
 */
public class Device extends DeviceInfo {

    @Expose
    @SerializedName("id")
    public String deviceId;
}
