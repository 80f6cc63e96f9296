/*
 * Gson model of a scan status reply. data starts as an empty list, so a reply with no data key
 * still reads as zero items; an explicit null in the reply replaces it with null. Each item pairs
 * an app's hash with its status string, an optional note, the due time and the verdict object.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Scan state of each submitted app, one item per SHA-256.
 */
public class ScanResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public List<ScanItem> data = new ArrayList<>();

    /**
     * scanStatus is one of needsAttach, inProcess, needsFile, done, timeOut, error.
     */
    public static class ScanItem {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("sha256")
        public String sha256;

        @Expose
        @SerializedName("scanStatus")
        public String scanStatus;

        @Expose
        @SerializedName("note")
        public String note;

        /**
         * When the result is due (set by the client from x-requestAfter or scanDuration).
         */
        @Expose
        @SerializedName("scanDate")
        public Date scanDate;

        /**
         * May be null. isMalware is a Boolean, so readers must handle null as well as true and
         * false.
         */
        @Expose
        @SerializedName("scanResult")
        public ScanResult2 scanResult;

        /**
         * Verdict of a finished scan; status is the verdict slug (e.g. clean).
         */
        public static class ScanResult2 {

            @Expose
            @SerializedName("isMalware")
            public Boolean isMalware;

            @Expose
            @SerializedName("status")
            public String status;
        }
    }
}
