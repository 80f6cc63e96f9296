/*
 * Builds one string key per app-lock item from every field its row shows, so rows can be compared
 * by key.
 */
package app.util;

import app.security.model.AppItem;

/**
 * Keys list rows compare by.
 */
public final class ItemUtils {

    private ItemUtils() {
    }

    /**
     * Everything an app-lock row shows: two items with the same key draw the same row.
     */
    public static String getItemKey(AppItem item) {
        // Fields are joined with '|', and a null name becomes the text "null" rather than
        // throwing.
        return item.packageName + '|' + item.appName + '|' + item.checked + '|' + item.hidden + '|' + item.ignored;
    }
}
