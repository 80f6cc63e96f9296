/*
 * Immutable result of a flat-position lookup; the type constants tell header rows from child rows.
 */
package app.ui.adapter.list;

/**
 * Where a row of the flattened list sits: its group and, for a child row, its index in the group.
 * type is 2 for a group header and 1 for a child row.
 */
public class ItemPosition {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public final int groupIndex;
    /**
     * Holds -1 for a group header, as GroupList sets it.
     */
    public final int childIndex;
    public final int flatPosition;
    public final int type;

    public ItemPosition(int type, int groupIndex, int childIndex, int flatPosition) {
        this.type = type;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.flatPosition = flatPosition;
    }
}
