/*
 * Specialises the app list adapter for ignored apps: it inflates its own row layout, and its
 * holders bind the name, package and icon of the inherited items. The cancel callback is supplied
 * by the caller, so the adapter itself changes no data; a row tap navigates to the details
 * destination with the package as argument.
 */
package app.apps.ignore.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import java.util.List;
import java.util.function.Consumer;

import app.apps.adapter.AppListAdapter;
import app.base.BaseViewHolder;
import app.security.model2.AppEntry;
import app.ui.binding.AbstractButtonBarBinding;

/**
 * Rows of the ignored-apps list: the app and a cancel button that stops ignoring it; a tap on the
 * row opens its details.
 */
public class IgnoredAppListAdapter extends AppListAdapter {

    /** Called with the package name when a row's cancel button is tapped. */
    public final Consumer<String> onCancelIgnore;

    public IgnoredAppListAdapter(Context context, List<AppEntry> appList, Consumer<String> onCancelIgnore) {
        super(context, appList);
        this.onCancelIgnore = onCancelIgnore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context rather than the parent's and not attached; the
        // RecyclerView attaches the row itself.
        AbstractButtonBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.ignored_app_list_row, parent, false);
        return new IgnoredAppViewHolder(binding);
    }

    public class IgnoredAppViewHolder extends BaseViewHolder {
        public final AbstractButtonBarBinding binding;

        public IgnoredAppViewHolder(AbstractButtonBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindPosition(int position) {
            // items is the inherited list, so position must lie within it.
            AppEntry item = items.get(position);
            binding.appBarInclude.titleText.setText(item.info.appName);
            binding.appBarInclude.subtitleText.setText(item.info.packageName);
            binding.appBarInclude.iconView.setImageDrawable(item.icon);
            // Listeners are set again on every bind and capture this position's item, so a
            // recycled row always acts on the app it currently shows.
            binding.button.setOnClickListener(v -> onCancelIgnore.accept(item.info.packageName));
            binding.getRoot().setOnClickListener(v -> {
                Bundle arg = new Bundle();
                arg.putString("PACKAGE_NAME", item.info.packageName);
                navigate(v, R.id.appDetailsFragment, arg);
            });
        }
    }
}
