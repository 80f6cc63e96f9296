/*
 * Describes a browser app: the view id of its address bar, its name, version, icon and package,
 * and an active flag, each mapped to a Gson key. getResourceId joins the package and the
 * address-bar id into a full Android resource id name. Two raw Comparators order lists, one by
 * name and one by whether an address-bar id is known.
 */
package app.security.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

import java.util.Comparator;

public class BrowserApp {


    @SerializedName("id")
    public int id;

    @SerializedName("addressBarId")
    public String addressBarId;

    @SerializedName("appName")
    public String appName;

    @SerializedName("versionCode")
    public Integer versionCode;

    @SerializedName("image")
    public Drawable icon;

    @SerializedName("packageName")
    public String packageName;

    /**
     * New instances start active unless Gson or a caller sets the flag to false.
     */
    @SerializedName("isActive")
    public boolean active = true;

    public BrowserApp() {
    }

    /**
     * Builds the package:id/name form: com.example with url_bar gives com.example:id/url_bar, and
     * a null addressBarId puts the text null in that place.
     */
    public String getResourceId() {
        return packageName + ":id/" + addressBarId;
    }


    public Boolean hasAddressBarId() {
        return addressBarId != null;
    }

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }

    public BrowserApp(String packageName) {
        this.packageName = packageName;
    }

    public static class BrowserAppNameComparator implements Comparator {

        @Override
        public int compare(Object a1, Object a2) {
            BrowserApp s1 = (BrowserApp) a1;
            BrowserApp s2 = (BrowserApp) a2;
            // Sorts by appName in case-sensitive order; a null appName on s1 throws
            // NullPointerException.
            return s1.appName.compareTo(s2.appName);
        }
    }

    public static class BrowserAppAddressBarComparator implements Comparator {

        // For decending order
        @Override
        public int compare(Object a1, Object a2) {
            BrowserApp s1 = (BrowserApp) a1;
            BrowserApp s2 = (BrowserApp) a2;

            // The reversed comparison puts entries that have an addressBarId first, because
            // Boolean orders false before true.
            return s2.hasAddressBarId().compareTo(s1.hasAddressBarId());
        }
    }

}
