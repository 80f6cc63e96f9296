/*
 * Plain device entry with an id, name, address, value and type as public fields and no behavior.
 */
package app.security.model;

public class DeviceRecord {
    public int id;
    public String name;
    public String address;
    public String value;
    public String type;
}
