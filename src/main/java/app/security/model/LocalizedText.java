package app.security.model;

import app.security.model2.Language;

/**
 * Text with two variants, chosen by language.
 */
public class LocalizedText {


    public int id;

    /**
     * Persian title (column persian_title).
     */
    public String name;

    /**
     * English title (column english_title).
     */
    public String nameLocalized;

    /**
     * Name of the category's drawable (column image).
     */
    public String description;

    /**
     * Only the constant at ordinal 1 gets nameLocalized, so reordering Language changes the
     * result.
     */
    public String getText(Language language) {
        // the second language constant selects the alternate text
        if (language.ordinal() != 1) {
            return name;
        }
        return nameLocalized;
    }
}
