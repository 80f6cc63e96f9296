/*
 * Stores one app scan: identity and install details copied from an ApplicationReport or a
 * ScanSummary, plus scan time, verdict slug, note and flag. getVerdict maps the stored slug back
 * to a ScanVerdict, and equals compares ToastUtils.toJson output.
 */
package app.security.model;

import app.util.ToastUtils;

import java.io.Serializable;
import java.util.Date;

public class ScanRecord implements Serializable {

    public int id;
    public String sha256;
    public String appName;
    public String packageName;
    public Integer versionCode;
    public String versionName;
    public String signature;
    public Boolean systemApp;
    public String installerPackageName;
    public Date installedAt;



    public Date scannedAt;
    public String verdict;
    public String note;
    public Boolean flagged;

    public ScanRecord() {
    }

    /**
     * Searches ScanVerdict in order for an exact, case-sensitive slug match: clean gives CLEAN,
     * while a null or unknown slug returns null.
     */
    public ScanVerdict getVerdict() {
        for (ScanVerdict s : ScanVerdict.values()) {
            if (s.getSlug().equals(verdict)) {
                return s;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ScanRecord) {
            // Compares this record's text with obj.toString(), which for a ScanRecord is the same
            // toJson call, so two records are equal when their serialized text matches.
            return ToastUtils.toJson(this).equals(obj.toString());
        }
        return false;
    }

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }

    /**
     * Both applicationInformation and installInformation must be non-null, or this constructor
     * throws NullPointerException; the verdict and scan fields stay null.
     */
    public ScanRecord(ApplicationReport applicationReport) {

        sha256 = applicationReport.sha256;
        appName = applicationReport.applicationInformation.appName;
        packageName = applicationReport.applicationInformation.packageName;
        versionCode = applicationReport.applicationInformation.versionCode;
        versionName = applicationReport.applicationInformation.versionName;
        signature = applicationReport.applicationInformation.signature;
        systemApp = applicationReport.applicationInformation.systemApp;

        installerPackageName = applicationReport.installInformation.installerPackageName;
        // Reads installedAt as epoch milliseconds, so a missing value of 0 becomes the epoch
        // start.
        installedAt = new Date(applicationReport.installInformation.installedAt);
    }

    /**
     * Copies only the package and the name; every other field keeps its default.
     */
    public ScanRecord(ScanSummary scanSummary) {
        packageName = scanSummary.packageName;
        appName = scanSummary.appName;
    }


}
