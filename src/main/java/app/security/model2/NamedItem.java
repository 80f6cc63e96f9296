/*
 * Ties a matched piece of message text to the details object it was matched against; the
 * constructor sets both.
 */
package app.security.model2;

import app.security.model.ThreatDetails;

/**
 * A text found in a message (e.g. an OTP code) with the bank it belongs to.
 */
public class NamedItem {

    public String name;

    public ThreatDetails details;

    public NamedItem(String name, ThreatDetails details) {
        this.name = name;
        this.details = details;
    }
}
