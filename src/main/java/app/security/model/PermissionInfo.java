/*
 * A Serializable row model, so whole objects can travel in a Bundle. Its public fields mirror
 * table columns and are filled by the code that reads the table. getText picks a title by
 * language, while the two descriptions are read straight from their fields.
 */
package app.security.model;

import app.security.model2.Language;

/**
 * One Android permission with its titles and descriptions in both languages (table
 * PermissionInfo); categoryId points at its PermissionCategory row.
 */
public class PermissionInfo implements java.io.Serializable {

    public int id;

    /**
     * Id of the permission's category (column category_id).
     */
    public int category;

    /**
     * Permission name as the system knows it, e.g. "android.permission.CAMERA" (column slug).
     */
    public String name;

    public String persianTitle;

    public String englishTitle;

    /**
     * Persian description (column persian_description).
     */
    public String description;

    /**
     * English description (column english_description).
     */
    public String descriptionLocalized;

    /**
     * A dangerous permission (column is_danger); the list shows it with a divider and its
     * subtitle.
     */
    public boolean hasDivider;

    /**
     * Only the constant at ordinal 1 gets englishTitle, as in LocalizedText.
     */
    public String getText(Language language) {
        // Every constant other than the one at ordinal 1 falls back to persianTitle, so a newly
        // added Language value also gets the Persian title.
        if (language.ordinal() != 1) {
            return persianTitle;
        }
        return englishTitle;
    }
}
