/*
 * Holds one activity log entry: the app it concerns, an id, a title, a numeric type, the time it
 * occurred and a severity. The ActivityType enum links each numeric type code to a string resource
 * and a slug. ActivityAppInfo carries the app fields, mapped by Gson to snake_case JSON keys, and
 * renders itself through ToastUtils.toJson.
 */
package app.security.model;

import com.bitbaan.antimalware.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

import java.util.Date;

/**
 * The outer fields have no Gson annotations, unlike the nested ActivityAppInfo, so output that
 * keeps only exposed fields leaves them out.
 */
public class ActivityLog {

    /**
     * App info
     */
    public ActivityAppInfo app;

    /**
     * Log unique identifier
     */
    public int id;

    /**
     * Log record title
     */
    public String title;

    /**
     * Log record type
     */
    public int type;

    /**
     * Log occured date
     */
    public Date occurredAt;

    /**
     * Log level
     */
    public int severity;


    /**
     * SDK activity types
     */
    public enum ActivityType {
        /**
         * Type codes run from 1 to 6 in declaration order, so each code equals the ordinal plus
         * one, and each slug repeats the constant name; a new constant follows this pattern only
         * if it is appended with the next code.
         */
        SCAN_APP(1, R.string.title_scan_app_activity_log, "SCAN_APP"),
        UPLOAD_APP(2, R.string.title_upload_activity_log, "UPLOAD_APP"),
        SCAN_FILE(3, R.string.title_scan_file_activity_log, "SCAN_FILE"),
        VULNERABILITY(4, R.string.title_vulnerability_activity_log, "VULNERABILITY"),
        SECURITY_UPDATE(5, R.string.title_security_update_activity_log, "SECURITY_UPDATE"),
        IGNORE_APP(6, R.string.title_ignore_activity_log, "IGNORE_APP");


        public final int mType;
        /**
         * Holds a string resource id, not text, so it must be resolved through the app resources
         * before display.
         */
        public final int mDisplayName;
        public final String mSlug;

        ActivityType(int type, int displayNameId, String slug) {

            this.mType = type;
            this.mDisplayName = displayNameId;
            this.mSlug = slug;
        }


        public int getDisplayName() {
            return mDisplayName;
        }

        public String getSlug() {
            return mSlug;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * Application the log refers to
     */
    public static class ActivityAppInfo {


        /**
         * Application name
         */
        @Expose
        @SerializedName("app_name")
        public String appName;

        /**
         * Application package name
         */
        @Expose
        @SerializedName("app_package_name")
        public String packageName;

        /**
         * Application verdict
         */
        @Expose
        @SerializedName("app_result_status")
        public String resultStatus;

        /**
         * Returns ToastUtils.toJson of this object, so logging an ActivityAppInfo prints its field
         * values instead of an object reference.
         */
        @Override
        public String toString() {
            return ToastUtils.toJson(this);
        }
    }
}
