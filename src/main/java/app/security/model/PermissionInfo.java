package app.security.model;

import app.security.model2.Language;

/**
 * One Android permission with its titles and descriptions in both languages (table
 * PermissionInfo); categoryId points at its PermissionCategory row.
 */
public class PermissionInfo {

    public int id;

    public int categoryId;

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

    public boolean isDanger;

    /**
     * Only the constant at ordinal 1 gets englishTitle, as in LocalizedText.
     */
    public String getText(Language language) {
        if (language.ordinal() != 1) {
            return persianTitle;
        }
        return englishTitle;
    }
}
