/*
 * Pairs a permission with a drawable, so a list row can show both without looking the icon up
 * again.
 */
package app.security.model2;

import android.graphics.drawable.Drawable;

import app.security.model.PermissionInfo;

/**
 * A permission with the icon of its category.
 */
public class AppIcon {

    public PermissionInfo item;

    public Drawable icon;

    public AppIcon(PermissionInfo item, Drawable icon) {
        this.item = item;
        this.icon = icon;
    }
}
