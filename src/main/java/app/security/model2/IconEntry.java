/*
 * Plain row holder for a category, an app count and a drawable, all set field by field.
 */
package app.security.model2;

import android.graphics.drawable.Drawable;

import app.security.model.LocalizedText;

/**
 * A permission category row: the category, how many apps hold one of its permissions, and its icon.
 */
public class IconEntry {

    public LocalizedText item;

    public int count;

    public Drawable icon;
}
