/*
 * Plain Gson body that the caller fills field by field before sending. loginType and issuerDevice
 * are nested types, so Gson writes them through their own mappings.
 */
package app.network.model;

import app.security.model2.DeviceInfo;
import app.security.model2.IdentityType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login body: the user name (phone number, empty for a guest), the login kind, the device and its
 * auth key.
 */
public class LoginRequest {

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("loginType")
    public IdentityType loginType;

    @Expose
    @SerializedName("issuerDevice")
    public DeviceInfo issuerDevice;

    @Expose
    @SerializedName("authKey")
    public String authKey;
}
