/*
 * Keeps a mutable list of app entries for a RecyclerView and leaves view holder creation to
 * subclasses. Each row is bound by handing its position to the holder, which must be a
 * BaseViewHolder.
 */
package app.apps.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DiffUtil;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model2.AppEntry;
import app.util.CategoryDiffCallback;

import java.util.List;

public abstract class AppListAdapter extends BaseNavigationAdapter {
    public final Context context;
    public List<AppEntry> items;

    public AppListAdapter(Context context, List<AppEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return this.items.get(position).info.id;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    public void setItems(List<AppEntry> newItems) {
        // CategoryDiffCallback compares the current items with newItems, and the row changes are
        // dispatched to this adapter.
        DiffUtil.calculateDiff(new CategoryDiffCallback(this.items, newItems)).dispatchUpdatesTo(this);
        // The list is cleared and refilled in place, so the list given to the constructor is the
        // one changed. If newItems is that same list, clear empties it before addAll runs.
        items.clear();
        items.addAll(newItems);
    }
}
