/*
 * Serializable threat entry that holds an id, name, description, path and hash as public fields.
 */
package app.security.model;

import java.io.Serializable;

public class ThreatDetails implements Serializable {

    public int id;
    public String name;
    public String description;
    public String path;
    public String hash;
}
