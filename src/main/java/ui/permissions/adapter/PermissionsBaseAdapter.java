/*
 * Shared base for the permission list adapters. It holds the context, the item list and the
 * display language, reports the list size and passes binding to each holder's bindPosition.
 */
package ui.permissions.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DiffUtil;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model2.AppIcon;
import app.security.model2.Language;
import app.util.FolderDiffCallback;

import java.util.List;

public abstract class PermissionsBaseAdapter extends BaseNavigationAdapter {

    public final Context context;

    public List<AppIcon> items;


    public final Language groupBy;


    public PermissionsBaseAdapter(Context context, List<AppIcon> items, Language groupBy) {
        this.items = items;
        this.context = context;
        this.groupBy = groupBy;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }


    public void updateItems(List<AppIcon> items) {
        // Computes the diff from the old list to the new one and dispatches the item changes, then
        // copies the new items into the held list in place.
        DiffUtil.calculateDiff(new FolderDiffCallback(this.items, items)).dispatchUpdatesTo(this);
        this.items.clear();
        this.items.addAll(items);
    }
}
