/*
 * Pairs a numeric timestamp with a name; the empty constructor leaves them at 0 and null.
 */
package app.security.model;

public class TimedName  {

    public TimedName() {
    }

    public TimedName(long timestamp, String name) {
        this.timestamp = timestamp;
        this.name = name;
    }

    public long timestamp;
    public String name;

}
