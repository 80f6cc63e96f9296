/*
 * Wraps one text value; only text carries @Expose, so a Gson instance limited to exposed fields
 * leaves id out.
 */
package app.security.model;

import com.google.gson.annotations.Expose;

public class ExposedText {


    public int id;

    @Expose
    public String text;

    public ExposedText() {
    }

    public ExposedText(String text) {
        this.text = text;
    }
}
