/*
 * A saved credential entry with package, display name, username, password, source address, type,
 * note and timestamps, each mapped to a Gson key. It also holds form-only fields and an icon, and
 * toString renders it through ToastUtils.toJson.
 */
package app.security.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

import java.io.Serializable;
import java.util.Date;

public class SavedCredential implements Serializable {

    @Expose
    @SerializedName("packageName")
    public String packageName;

    /**
     * The Java field is name, but its JSON key is displayName.
     */
    @Expose
    @SerializedName("displayName")
    public String name;

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("password")
    public String password;

    /**
     * The Java field is url, but its JSON key is sourceAddress.
     */
    @Expose
    @SerializedName("sourceAddress")
    public String url;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("note")
    public String note;

    @Expose
    @SerializedName("createdAt")
    public Date createdAt;

    @Expose
    @SerializedName("updatedAt")
    public Date updatedAt;

    /**
     * Values typed into the password form and generator screens; not stored in the database.
     */
    public String phone;

    /**
     * email and the numbered value fields have no annotations, so Gson output limited to exposed
     * fields skips them.
     */
    public String email;

    public String firstValue;

    public String secondValue;

    public String thirdValue;

    public String fourthValue;

    public String fifthValue;

    public Drawable icon;

    public int id;

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
