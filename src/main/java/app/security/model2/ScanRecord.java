/*
 * Builds a scan entry from a received message. The constructor copies the body, sender and time,
 * and leaves tags null and threatScore 0 until they are set.
 */
package app.security.model2;

import java.util.List;

/**
 * An SMS to scan for links: its body (path), sender (name), the links found in it (tags) and, in
 * threatScore, the id of the SMS in the inbox.
 */
public class ScanRecord {

    public String path;

    public String name;

    public long timestamp;

    public List<String> tags;

    public int threatScore;

    public ScanRecord(RecentItem item) {
        this.path = item.path;
        this.name = item.name;
        this.timestamp = item.timestamp;
    }
}
