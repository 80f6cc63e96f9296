package app.security.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * Saved login record; the Expose and SerializedName fields form the JSON shape, while icon and id
 * are not exposed.
 */
public class SavedCredential implements Serializable {

    @Expose
    @SerializedName("packageName")
    public String packageName;

    @Expose
    @SerializedName("displayName")
    public String displayName;

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("sourceAddress")
    public String sourceAddress;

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

    public Drawable icon;

    public int id;

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
