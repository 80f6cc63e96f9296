/*
 * Lists search results as rows showing each app's name, package name and icon, and opens the app
 * details screen when a row is tapped. Rows are inflated with data binding from the search row
 * layout, and icons load through Glide into the row's icon view. Unlike the base class, it swaps
 * the whole list and rebinds every row instead of computing a diff.
 */
package app.apps.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;

import app.base.BaseViewHolder;
import app.security.model2.AppEntry;
import app.ui.binding.IncludedToolbarLinearBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import timber.log.Timber;

public class SearchAppsAdapter extends AppListAdapter {

    public SearchAppsAdapter(Context context, List<AppEntry> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context, and attachToParent is false because
        // RecyclerView attaches the row itself.
        IncludedToolbarLinearBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.search_apps_list_row,
                parent,
                false
        );
        return new SearchAppViewHolder(binding);
    }

    @Override
    public void setItems(List<AppEntry> newItems) {
        // Overrides the diff-based update: the list is refilled in place and notifyDataSetChanged
        // rebinds all rows.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public class SearchAppViewHolder extends BaseViewHolder {

        public final IncludedToolbarLinearBinding binding;

        public SearchAppViewHolder(IncludedToolbarLinearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("CheckResult")
        @Override
        public void bindPosition(final int position) {
            AppEntry item = items.get(position);
            binding.itemToolbar.title.setText(item.info.appName);
            binding.itemToolbar.subtitle.setText(item.info.packageName);
            RequestOptions options = new RequestOptions();
            // Empty default request options are set on the Glide manager for this context while
            // holding a lock on that manager. The icon is then loaded and scaled with fitCenter.
            RequestManager manager = Glide.with(context);
            synchronized (manager) {
                manager.setDefaultRequestOptions(options);
            }
            manager.load(item.icon).fitCenter().into(binding.itemToolbar.icon);
            // The listener captures this row's entry, so a tap navigates with the package the row
            // was bound to.
            binding.contentLayout.setOnClickListener((v) -> openAppDetails(item, v));
        }

        public void openAppDetails(AppEntry item, View v) {
            // The package name is passed as the PACKAGE_NAME argument of the app details
            // destination. Any exception thrown during navigation is logged and not rethrown.
            try {
                Bundle args = new Bundle();
                args.putString("PACKAGE_NAME", item.info.packageName);
                SearchAppsAdapter.this.navigate(v, R.id.appDetailsFragment, args);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
