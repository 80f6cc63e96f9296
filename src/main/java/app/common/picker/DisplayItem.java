package app.common.picker;

/**
 * Represents an item that may be placed in a {@link RadioGroupDialog}.
 * The item must have a string resource that can be used to determine its
 * display text.
 *
 * @see RadioGroupDialog
 */
public interface DisplayItem {
    /**
     * The resource ID for the string resource that will be used to determine
     * the display text of the item.
     */
    int getDisplayTitle();
}
