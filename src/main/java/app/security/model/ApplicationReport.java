/*
 * Gson-mapped report of an installed application: its SHA-256 plus nested install and application
 * details, keyed by camelCase JSON names. Implementing HashProvider lets code that only needs a
 * hash read it through getSha256. ScanRecord copies these nested fields when it is built from a
 * report, so both nested objects must be non-null at that point.
 */
package app.security.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.network.model.HashProvider;

public class ApplicationReport implements HashProvider {


    /**
     * Returns the sha256 field as is, which stays null when the JSON has no sha256 key.
     */
    @Override
    public String getSha256() {
        return sha256;
    }


    /**
     * Application SHA-256 hash
     */
    @Expose
    @SerializedName("sha256")
    public String sha256;


    /**
     * Installation Information
     */
    @Expose
    @SerializedName("installInformation")
    public InstallInformation installInformation;

    /**
     * Application Information
     */
    @Expose
    @SerializedName("applicationInformation")
    public ApplicationInformation applicationInformation;


    /**
     * installedAt is a primitive long, so a missing key leaves it at 0; ScanRecord passes it to
     * new Date(long), which reads it as epoch milliseconds.
     */
    public static class InstallInformation {

        /**
         * First install date
         */
        @Expose
        @SerializedName("installedAt")
        public long installedAt;

        /**
         * Installer Package Name
         */
        @Expose
        @SerializedName("installerPackageName")
        public String installerPackageName;
    }

    /**
     * versionCode and systemApp are boxed types, so an absent JSON key leaves them null rather
     * than 0 or false.
     */
    public static class ApplicationInformation {

        /**
         * Application package name
         */
        @Expose
        @SerializedName("packageName")
        public String packageName;

        /**
         * Application name
         */
        @Expose
        @SerializedName("appName")
        public String appName;

        /**
         * Application signature
         */
        @Expose
        @SerializedName("signature")
        public String signature;

        /**
         * Application version code
         */
        @Expose
        @SerializedName("versionCode")
        public Integer versionCode;

        /**
         * Application version name
         */
        @Expose
        @SerializedName("versionName")
        public String versionName;

        /**
         * Application system state
         */
        @Expose
        @SerializedName("systemApp")
        public Boolean systemApp;
    }
}
