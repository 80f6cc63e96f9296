/*
 * Lists the apps that hold a permission, one row per app entry, using the list and context of the
 * app list adapter it extends. Each row shows the app name, the package name and the icon. A tap
 * opens the app details screen with the package name and tab position 1 as arguments.
 */
package ui.permissions.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.apps.adapter.AppListAdapter;
import app.base.BaseViewHolder;
import app.security.model2.AppEntry;
import app.ui.binding.ImageLinearBinding;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PermissionAppsAdapter extends AppListAdapter {

    public PermissionAppsAdapter(Context context, List<AppEntry> items) {
        super(context, items);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImageLinearBinding binding =
                (ImageLinearBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.permission_apps_row, parent, false);
        return new PermissionAppViewHolder(binding);
    }


    public class PermissionAppViewHolder extends BaseViewHolder {

        public final ImageLinearBinding binding;


        public PermissionAppViewHolder(ImageLinearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void bindPosition(int position) {
            AppEntry app = items.get(position);

            // The app name goes into the title line and the package name into the subtitle line.
            binding.innerBinding.title.setText(app.info.appName);
            binding.innerBinding.subtitle.setText(app.info.packageName);


            // An empty RequestOptions is set as the default on the Glide request manager for this
            // context, while holding a lock on that manager. The icon then loads with fitCenter
            // scaling into the row's icon view.
            RequestOptions requestOptions = new RequestOptions();

            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            synchronized (requestManager) {
                requestManager.setDefaultRequestOptions(requestOptions);
            }
            ((com.bumptech.glide.RequestBuilder) requestManager.load(app.icon).fitCenter()).into(binding.innerBinding.iconView);


            // The bundle is built once per bind and captured by the click listener, so each tap
            // passes this row's package name.
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION_TAB", 1);
            bundle.putString("PACKAGE_NAME", app.info.packageName);
            binding.contentLayout.setOnClickListener(view -> navigate(view, R.id.appDetailsFragment,
                    bundle));
        }
    }
}
