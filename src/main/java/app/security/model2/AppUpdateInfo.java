/*
 * Holds an app-update response that Gson maps from JSON: the target version, message lines, update
 * type, force flag, link and title. Gson fills the fields through the implicit no-argument
 * constructor, so a response without forceUpdate keeps the false default.
 */
package app.security.model2;

import app.util.ToastUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppUpdateInfo implements Serializable {
    @Expose
    @SerializedName("currentVersion")
    public String currentVersion;
    @Expose
    @SerializedName("message")
    public List<String> message = null;
    @Expose
    @SerializedName("updateType")
    public UpdateType updateType = null;
    @Expose
    @SerializedName("forceUpdate")
    public Boolean forceUpdate = false;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("title")
    public String title;

    /** An update is offered: the server named a version to update to. */
    public boolean isEnabled() {
        return currentVersion != null;
    }

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }

    /**
     * Gson maps the lowercase JSON strings none, redirect and download to these constants through
     * their SerializedName values.
     */
    public enum UpdateType {
        @SerializedName("none")
        NONE,
        @SerializedName("redirect")
        REDIRECT,
        @SerializedName("download")
        DOWNLOAD
    }
}
