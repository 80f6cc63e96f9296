/*
 * Inflates one data-bound row layout per holder and fills it from the inherited item list and
 * context; each holder reads the entry at its position and wires a tap that opens the details
 * destination for that package.
 */
package app.clean.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.apps.adapter.AppListAdapter;
import app.base.BaseViewHolder;
import app.security.model2.AppEntry;
import app.ui.binding.IncludedImageLinearBinding;

import java.util.List;

/**
 * Rows of the clean tab: the app's icon, name and package; a tap opens its details.
 */
public class CleanAppListAdapter extends AppListAdapter {

    public CleanAppListAdapter(Context context, List<AppEntry> appList) {
        super(context, appList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        IncludedImageLinearBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.clean_app_list_row, parent, false);
        return new CleanViewHolder(binding);
    }

    public class CleanViewHolder extends BaseViewHolder {
        public final IncludedImageLinearBinding binding;

        public CleanViewHolder(IncludedImageLinearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindPosition(int position) {
            // position must index items; the entry is captured by the click listener below.
            AppEntry item = items.get(position);
            binding.itemToolbar.title.setText(item.info.appName);
            binding.itemToolbar.subtitle.setText(item.info.packageName);
            binding.itemToolbar.icon.setImageDrawable(item.icon);
            // Set on every bind, replacing the listener of the recycled row, so a tap always opens
            // the entry now shown.
            binding.getRoot().setOnClickListener(v -> {
                Bundle arg = new Bundle();
                // The package name travels under the key PACKAGE_NAME.
                arg.putString("PACKAGE_NAME", item.info.packageName);
                navigate(v, R.id.appDetailsFragment, arg);
            });
        }
    }
}
