/*
 * Display text of a license: its id, title, description and recommendation message.
 */
package app.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseInfo {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * JSON "description" lands in label, and "recommendationMessage" lands in recommendation
     * below.
     */
    @Expose
    @SerializedName("description")
    public String label;

    @Expose
    @SerializedName("recommendationMessage")
    public String recommendation;

}
