/*
 * Plain event entry holding an id, a numeric timestamp, a level, a message and a source as public
 * fields.
 */
package app.security.model;

public class EventRecord {
    public int id;
    public long timestamp;
    public String level;
    public String message;
    public String source;
}
