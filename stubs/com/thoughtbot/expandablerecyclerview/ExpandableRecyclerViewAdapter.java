// Stand-in for com.thoughtbot.expandablerecyclerview (expandablerecyclerview 1.4, not served): flattens
// groups and the children of expanded groups into one RecyclerView list.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    /** View type of a child row. */
    public static final int CHILD = 1;
    /** View type of a group header. */
    public static final int GROUP = 2;

    protected final List<? extends ExpandableGroup> groups;
    /**
     * One expanded flag per group, all false at first; unlike the library's adapter, which can
     * save and restore these flags through instance state, nothing here keeps them, so a new
     * adapter starts with every group collapsed.
     */
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    /** {group index, child index or -1 for the header} of a flat position. */
    private int[] unflatten(int flatPos) {
        int pos = flatPos;
        for (int g = 0; g < groups.size(); g++) {
            if (pos == 0) {
                return new int[]{g, -1};
            }
            pos--;
            int children = expanded[g] ? groups.get(g).getItemCount() : 0;
            if (pos < children) {
                return new int[]{g, pos};
            }
            pos -= children;
        }
        throw new IndexOutOfBoundsException("position " + flatPos);
    }

    private int flatGroupPosition(int groupIndex) {
        int pos = 0;
        for (int g = 0; g < groupIndex; g++) {
            pos += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        }
        return pos;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        if (viewType == CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        throw new IllegalArgumentException("viewType is not valid");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
            if (expanded[at[0]]) {
                ((GVH) holder).expand();
            } else {
                ((GVH) holder).collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    /**
     * Expands or collapses the group at the flat position; true when it was expanded (and is now
     * collapsed).
     */
    @Override
    public boolean onGroupClick(int flatPos) {
        return toggleGroup(flatPos);
    }

    /**
     * Unlike the library's adapter, which also tells a group expand/collapse listener set on it, a
     * toggle here only flips the flag and notifies the header change plus the child rows removed
     * or inserted, and no rows when the group has no children.
     */
    public boolean toggleGroup(int flatPos) {
        int[] at = unflatten(flatPos);
        int g = at[0];
        int groupPos = flatGroupPosition(g);
        int children = groups.get(g).getItemCount();
        boolean wasExpanded = expanded[g];
        expanded[g] = !wasExpanded;
        notifyItemChanged(groupPos);
        if (children > 0) {
            if (wasExpanded) {
                notifyItemRangeRemoved(groupPos + 1, children);
            } else {
                notifyItemRangeInserted(groupPos + 1, children);
            }
        }
        return wasExpanded;
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        int g = groups.indexOf(group);
        return g >= 0 && expanded[g];
    }
}
