/*
 * Holds a timestamp, a count and an enabled flag; the three-argument constructor sets all three,
 * and the empty one leaves them at 0 and false.
 */
package app.security.model;

public class ScanState {

    public ScanState(long timestamp, int count, boolean enabled) {
        this.timestamp = timestamp;
        this.count = count;
        this.enabled=enabled;
    }

    public long timestamp;
    public int count;
    public boolean enabled;

    public ScanState() {
    }
}
