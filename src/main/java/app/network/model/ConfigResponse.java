/*
 * Gson model of the client configuration answer; the nested ConfigData also serves as stored
 * state, since its toString gives JSON. Field defaults apply when the server omits a key, because
 * Gson builds ConfigData through its default constructor, which sets them first.
 */
package app.network.model;

import app.security.model2.AppUpdateInfo;
import app.security.model2.DnsSettings;
import app.security.model2.ScanLimits;
import app.util.ToastUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Client configuration; "data" is stored as it is by the settings store and read back through
 * AppSession.getAppState().
 */
public class ConfigResponse extends BaseResponse {

    /**
     * Null when the answer carries no data. Once a ConfigData exists, missing keys keep their
     * defaults: for example, a payload with only batchSize 50 yields batchSize 50, repeatInterval
     * 30000 and scanTimeout 300000.
     */
    @Expose
    @SerializedName("data")
    public ConfigData data;

    /**
     * Every field is exposed so the stored copy (written with the Expose-only Gson) keeps it. The
     * last* versions are the ones the app has already loaded; the server sends only the current ones.
     */
    public static class ConfigData {

        @Expose
        @SerializedName("bankDataVersion")
        public String bankDataVersion;

        @Expose
        @SerializedName("lastBankVersion")
        public String lastBankVersion;

        @Expose
        @SerializedName("cyberReportTypesVersion")
        public String cyberReportTypesVersion;

        @Expose
        @SerializedName("lastCyberReportVersion")
        public String lastCyberReportVersion;

        /**
         * Number of apps sent or checked per scan round.
         */
        @Expose
        @SerializedName("batchSize")
        public int batchSize = 20;

        /**
         * Milliseconds between two scan rounds.
         */
        @Expose
        @SerializedName("repeatInterval")
        public long repeatInterval = 30000L;

        /**
         * Milliseconds the server needs for one app.
         */
        @Expose
        @SerializedName("scanDuration")
        public long scanDuration = 30000L;

        /**
         * Milliseconds an uploaded file may take to be scanned.
         */
        @Expose
        @SerializedName("scanTimeout")
        public Integer scanTimeout = 300000;

        /**
         * Passed through as the string the server sends.
         */
        @Expose
        @SerializedName("shareLink")
        public String shareLink;

        @Expose
        @SerializedName("dnsSettings")
        public DnsSettings dnsSettings;

        @Expose
        @SerializedName("updateInfo")
        public AppUpdateInfo updateInfo;

        /**
         * Null unless the server includes this block.
         */
        @Expose
        @SerializedName("cyberReportLimits")
        public ScanLimits cyberReportLimits;

        /** The JSON the settings store keeps and getClientConfig reads back. */
        @Override
        public String toString() {
            // Because toString returns the JSON, string concatenation or logging of this object
            // prints the full configuration.
            return ToastUtils.toJson(this);
        }
    }
}
