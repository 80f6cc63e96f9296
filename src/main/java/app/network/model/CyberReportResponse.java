/*
 * Gson model of the cyber-report types answer: meta, a version string and a two-level list in
 * which each type holds subtypes with id, title and description.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Cyber-report types with their subtypes, and the version of the list.
 */
public class CyberReportResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public CyberReportData data;

    public static class CyberReportData {

        @Expose
        @SerializedName("version")
        public String version;

        /**
         * Starts empty, so an answer without "types" gives an empty list; a JSON null still sets
         * it to null.
         */
        @Expose
        @SerializedName("types")
        public List<CyberReportType> types = new ArrayList<>();
    }

    public static class CyberReportType {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("description")
        public String description;

        /**
         * Kept as the raw string; this model does not interpret it.
         */
        @Expose
        @SerializedName("languageType")
        public String languageType;

        /**
         * Same default as types: an empty list when the key is absent.
         */
        @Expose
        @SerializedName("cyberReportSubTypes")
        public List<CyberReportSubType> cyberReportSubTypes = new ArrayList<>();
    }

    /**
     * A static nested class, like the others here, so Gson can build it without an outer instance.
     */
    public static class CyberReportSubType {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("description")
        public String description;
    }
}
