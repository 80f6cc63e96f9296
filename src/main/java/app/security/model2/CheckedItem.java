/*
 * Couples a permission with a public, mutable boolean, so a list can flip the flag directly when a
 * row changes.
 */
package app.security.model2;

import app.security.model.PermissionInfo;

/**
 * A permission with a flag: granted to the app (or chosen by the user).
 */
public class CheckedItem {

    public PermissionInfo item;

    public boolean checked;

    public CheckedItem(PermissionInfo item, boolean checked) {
        this.item = item;
        this.checked = checked;
    }
}
