/*
 * Short scan summary with app name, package and verdict slug, created empty or copied from a
 * ScanRecord.
 */
package app.security.model;

import java.io.Serializable;

public class ScanSummary implements Serializable {


    public int id;
    public String appName;
    public String packageName;
    public String verdict;

    public ScanSummary() {
    }

    /**
     * Copies the verdict as its slug text; id stays at 0.
     */
    public ScanSummary(ScanRecord scanRecord) {
        appName = scanRecord.appName;
        packageName = scanRecord.packageName;
        verdict = scanRecord.verdict;
    }
}
