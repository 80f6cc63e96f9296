package app.common.picker;

/**
 * An item housed in a {@link RadioGroupDialog} with an additional state
 * representing whether or not this item is currently selected.
 *
 * @see RadioGroupDialog
 */
public class RadioItem<T extends DisplayItem> {
    // The value or resource of the underlying item.
    public final T item;
    // Whether or not this item should be in the selected or unselected state.
    public final boolean checked;

    /**
     * Immutable pairing of an item with its initial checked state.
     */
    public RadioItem(T item, boolean checked) {
        this.item = item;
        this.checked = checked;
    }
}
