/*
 * Holds one text message as plain fields, and sorts messages by time.
 */
package app.security.model2;

import java.util.Comparator;

/**
 * One SMS as read from the inbox or a received PDU: path holds the body, name the sender.
 */
public class RecentItem {

    /** Message body. */
    public String path;

    /** Sender address. */
    public String name;

    public long timestamp;

    public RecentItem() {
    }

    /**
     * Takes the sender first and the body second, the reverse of the field order above.
     */
    public RecentItem(String name, String path, long timestamp) {
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
    }

    /** Newest message first. */
    public static class Sorter implements Comparator<RecentItem> {
        @Override
        public int compare(RecentItem o1, RecentItem o2) {
            // Long.compare with swapped arguments puts larger times first; unlike subtracting two
            // longs, it cannot overflow.
            return Long.compare(o2.timestamp, o1.timestamp);
        }
    }
}
