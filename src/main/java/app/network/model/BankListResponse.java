/*
 * Gson model of the bank-list answer: meta, then one data object holding the list version and the
 * banks. Each bank carries its display fields, sender numbers, code pattern and SMS identifier.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank data: the version of the list and the banks with their SMS numbers and code patterns.
 */
public class BankListResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public BankData data;

    public static class BankData {

        /**
         * A boxed Long, so an absent id stays null.
         */
        @Expose
        @SerializedName("id")
        public Long id;

        @Expose
        @SerializedName("version")
        public String version;

        /**
         * Starts empty, so a missing "banks" key leaves an empty list; an explicit null in the
         * JSON still sets it to null.
         */
        @Expose
        @SerializedName("banks")
        public List<BankInfo> banks = new ArrayList<>();
    }

    public static class BankInfo {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("displayName")
        public String displayName;

        /**
         * Kept as the raw string the server sends.
         */
        @Expose
        @SerializedName("logo")
        public String logo;

        /**
         * Sender numbers the bank's SMS come from.
         */
        @Expose
        @SerializedName("numbers")
        public List<String> numbers = new ArrayList<>();

        /**
         * Pattern whose group is the one-time code in the bank's SMS.
         */
        @Expose
        @SerializedName("codeRegex")
        public String codeRegex;

        /**
         * Read as is; this model applies no format to it.
         */
        @Expose
        @SerializedName("smsIdentifier")
        public String smsIdentifier;
    }
}
