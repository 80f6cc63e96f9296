/*
 * Pairs a name with a Date plus an int id; the two-argument constructor leaves id at 0.
 */
package app.security.model;

import java.util.Date;

public class NamedTimestamp {

    public int id ;

    public String name;

    public Date timestamp;

    public NamedTimestamp() {
    }

    public NamedTimestamp(String name, Date timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
