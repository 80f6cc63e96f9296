/*
 * Gson model of the browser-list answer: the BaseResponse meta plus a "data" list of BrowserApp
 * entries.
 */
package app.network.model;

import app.security.model.BrowserApp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Browser configurations (address bar ids) for the browsers whose versions were sent.
 */
public class AppListResponse extends BaseResponse {

    /**
     * Null when the answer has no data key, since no default list is set.
     */
    @Expose
    @SerializedName("data")
    public List<BrowserApp> data;
}
