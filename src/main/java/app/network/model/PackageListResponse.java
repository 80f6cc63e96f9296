/*
 * Gson model of a reply whose data is a JSON array read into ExposedText items; data is null if
 * the reply omits it.
 */
package app.network.model;

import app.security.model.ExposedText;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Package names of the popular browsers.
 */
public class PackageListResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public List<ExposedText> data;
}
