/*
 * Holds the signed-in username and identity type, serialised by both Gson and Java serialisation.
 */
package app.security.model2;

import app.util.ToastUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("loginType")
    public IdentityType loginType = IdentityType.GUEST_USER;

    public LoginInfo() {
    }

    public LoginInfo(String username, IdentityType loginType) {
        this.username = username;
        this.loginType = loginType;
    }

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
