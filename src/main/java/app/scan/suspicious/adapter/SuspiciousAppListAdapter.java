/*
 * Lists suspicious apps in a RecyclerView on top of AppListAdapter. Each row comes from
 * suspicious_app_list_row and shows the app name, the package name and an icon loaded through
 * Glide. The row's button tries to uninstall the app: when appFilter reports a system package, a
 * toast explains that it cannot be deleted and nothing else happens. Otherwise DeviceUtils starts
 * the uninstall. Tapping the row content opens appDetailsFragment with the package name under
 * "PACKAGE_NAME". Both listeners capture the bound item, so they act on the entry the row
 * currently shows.
 */
package app.scan.suspicious.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;

import app.apps.adapter.AppListAdapter;
import app.base.BaseViewHolder;
import app.security.model2.AppEntry;
import app.ui.binding.ButtonLinearLayoutBinding;
import app.util.AppInfoLoader;
import app.util.DeviceUtils;
import app.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SuspiciousAppListAdapter extends AppListAdapter {
    /**
     * Used only to tell whether a package is a system app before trying to uninstall it.
     */
    public final AppInfoLoader appFilter;

    public SuspiciousAppListAdapter(Context context, List<AppEntry> appList,
                                    AppInfoLoader appFilter) {
        super(context, appList);
        this.appFilter = appFilter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ButtonLinearLayoutBinding itemBinding =
                DataBindingUtil.inflate(inflater, R.layout.suspicious_app_list_row, parent, false);

        return new SuspiciousAppViewHolder(itemBinding);
    }

    public class SuspiciousAppViewHolder extends BaseViewHolder {
        public final ButtonLinearLayoutBinding binding;

        public SuspiciousAppViewHolder(ButtonLinearLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("CheckResult")
        public void bindPosition(int position) {

            AppEntry item = items.get(position);

            binding.toolbar.titleText.setText(item.info.appName);
            binding.toolbar.subtitleText.setText(item.info.packageName);
            // Set again at every bind, so a recycled row's button acts on its current item.
            binding.button.setOnClickListener(v -> uninstallApp(item, v));

            // An empty RequestOptions is set as the context RequestManager's default at every
            // bind, under the manager's lock, before the icon loads.
            RequestOptions options = new RequestOptions();
            RequestManager requestManager = Glide.with(context);
            synchronized (requestManager) {
                requestManager.setDefaultRequestOptions(options);
            }
            requestManager.load(item.icon).fitCenter().into(binding.toolbar.imageView);

            binding.content.setOnClickListener(v -> openAppDetails(item, v));
        }

        public void uninstallApp(AppEntry item, View v) {

            // The package name is used here and in openAppDetails.
            String packageName = item.info.packageName;
            // System packages stop here with a toast, so DeviceUtils.uninstallPackage is only
            // reached for other packages.
            if (appFilter.isSystemApp(packageName)) {
                ToastUtils.showToast(context, context.getString(R.string.message_not_possible_delete_system_app));
                return;
            }

            DeviceUtils.uninstallPackage(context, packageName);
        }

        public void openAppDetails(AppEntry item, View v) {
            Bundle arg = new Bundle();
            arg.putString("PACKAGE_NAME", item.info.packageName);

            // The same destination and argument key are used by NeedScanAppListAdapter, so both
            // lists open the same details screen.
            navigate(v, R.id.appDetailsFragment, arg);
        }
    }
}
