package app.security.model;

import app.security.model2.Language;

/**
 * Text with two variants, chosen by language.
 */
public class LocalizedText {


    public int id;

    public String persianTitle;

    public String englishTitle;

    /**
     * Name of the category's drawable (column image).
     */
    public String description;

    /**
     * Only the constant at ordinal 1 gets englishTitle, so reordering Language changes the
     * result.
     */
    public String getText(Language language) {
        // the second language constant selects the alternate text
        if (language.ordinal() != 1) {
            return persianTitle;
        }
        return englishTitle;
    }
}
