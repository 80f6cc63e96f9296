/*
 * RecyclerView adapter for the need-APK list. It reuses AppListAdapter's items, context and
 * navigation and adds a row layout with an action button. Each bind sets the title, subtitle and
 * icon from the AppEntry, plus two click listeners: the button passes the entry to onUpload, and
 * the row navigates to app details with the package name.
 */
package app.needapk.ui.adapter;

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
import app.ui.binding.ButtonBinding;

/**
 * Rows of the need-APK list: apps the server asked to see the APK of, each with an upload button;
 * a tap on the row opens the app's details.
 */
public class NeedApkAppListAdapter extends AppListAdapter {

    /**
     * Called with the row's entry when its button is tapped; the fragment passes its own upload
     * method here.
     */
    public final Consumer<AppEntry> onUpload;

    public NeedApkAppListAdapter(Context context, List<AppEntry> appList, Consumer<AppEntry> onUpload) {
        super(context, appList);
        this.onUpload = onUpload;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.need_apk_app_list_row, parent, false);
        return new NeedApkViewHolder(binding);
    }

    /**
     * An inner class, so it can read the adapter's items and onUpload.
     */
    public class NeedApkViewHolder extends BaseViewHolder {
        public final ButtonBinding binding;

        public NeedApkViewHolder(ButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindPosition(int position) {
            // The entry is captured at bind time and both listeners are set again on every bind,
            // so a recycled row never keeps the previous entry's handlers.
            AppEntry item = items.get(position);
            binding.includedToolbar.title.setText(item.info.appName);
            binding.includedToolbar.subtitle.setText(item.info.packageName);
            binding.includedToolbar.icon.setImageDrawable(item.icon);
            binding.actionButton.setOnClickListener(v -> onUpload.accept(item));
            binding.getRoot().setOnClickListener(v -> {
                Bundle arg = new Bundle();
                // Only the package name goes to the details screen, under the key PACKAGE_NAME.
                arg.putString("PACKAGE_NAME", item.info.packageName);
                navigate(v, R.id.appDetailsFragment, arg);
            });
        }
    }
}
