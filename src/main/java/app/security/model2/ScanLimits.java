/*
 * Holds two limits read from JSON by Gson; a missing key leaves its field at 0.
 */
package app.security.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Limits on the files of one cyber report, sent by the server with the config.
 */
public class ScanLimits {

    @Expose
    @SerializedName("maxFileCount")
    public int maxFileCount;

    /**
     * A long, so totals past the int range still fit.
     */
    @Expose
    @SerializedName("maxSumFileSize")
    public long maxSumFileSize;
}
