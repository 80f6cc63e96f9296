/*
 * Scanned-source entry with an origin slug, name, details, message, scan time, size, package, note
 * and deleted flag.
 */
package app.security.model;

import java.io.Serializable;
import java.util.Date;

public class SourceRecord implements Serializable {
    public int id;
    public String originSlug;
    public String name;
    public String details;
    public String message;
    public Date scannedAt;
    public int size;
    public String packageName;
    public String note;
    public boolean deleted;

    /**
     * Matches originSlug without regard to case, so LOCALPAGE gives LOCAL_PAGE; a null or unknown
     * slug returns null.
     */
    public ScanOrigin getOrigin() {
        for (ScanOrigin s : ScanOrigin.values()) {
            if (s.getSlug().equalsIgnoreCase(originSlug)) {
                return s;
            }
        }
        return null;
    }

}
