/*
 * Turns a list of expandable groups into flat row positions. getVisibleCount gives how many rows
 * each group fills, and getItemPosition walks the groups, subtracting those counts until the
 * position falls inside one.
 */
package app.ui.adapter.list;

import android.util.SparseBooleanArray;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * The groups of an expandable list with their expanded flags; maps flat row positions (a header
 * row per group, then its children while expanded) to group and child indexes.
 */
public class GroupList {

    public final List<? extends ExpandableGroup> listItems;

    /** Expanded flag per group index; groups start collapsed. */
    public final SparseBooleanArray expanded = new SparseBooleanArray();

    public GroupList(List<? extends ExpandableGroup> listItems) {
        this.listItems = listItems;
    }

    /**
     * Rows the group takes: its header, plus its children while expanded.
     */
    public int getVisibleCount(int groupIndex) {
        // The extra 1 is the header row; expanded.get returns false for an index that was never
        // set.
        return expanded.get(groupIndex) ? listItems.get(groupIndex).getItemCount() + 1 : 1;
    }

    /**
     * Example: group 0, expanded with two children, fills rows 0 to 2, and a collapsed group 1
     * fills row 3. Position 2 gives child 1 of group 0, position 3 gives the header of group 1,
     * and position 4 reaches the throw.
     */
    public ItemPosition getItemPosition(int flatPosition) {
        int remaining = flatPosition;
        for (int group = 0; group < listItems.size(); group++) {
            int count = getVisibleCount(group);
            if (remaining == 0) {
                // Header rows get child index -1.
                return new ItemPosition(ItemPosition.GROUP, group, -1, flatPosition);
            }
            if (remaining < count) {
                return new ItemPosition(ItemPosition.CHILD, group, remaining - 1, flatPosition);
            }
            remaining -= count;
        }
        throw new IndexOutOfBoundsException("Unknown flat position " + flatPosition);
    }
}
