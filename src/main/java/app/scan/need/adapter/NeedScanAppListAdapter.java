/*
 * Shows AppEntry rows in a RecyclerView on top of AppListAdapter. Each row is inflated from
 * need_scan_app_list_row into an ImageRowBinding. bindPosition fills the row with the app name,
 * the package name and the icon, which Glide loads. Tapping the content layout navigates to
 * appDetailsFragment and passes the package name under "PACKAGE_NAME".
 */
package app.scan.need.adapter;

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
import app.ui.binding.ImageRowBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NeedScanAppListAdapter extends AppListAdapter {

    public NeedScanAppListAdapter(Context context, List<AppEntry> appList) {
        super(context, appList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because RecyclerView attaches the row view itself.
        ImageRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.need_scan_app_list_row, parent, false);

        return new NeedScanViewHolder(binding);
    }

    public class NeedScanViewHolder extends BaseViewHolder {
        public final ImageRowBinding binding;

        public NeedScanViewHolder(ImageRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("CheckResult")
        public void bindPosition(int position) {

            // items is the list held by AppListAdapter; position comes from RecyclerView and lies
            // within it.
            AppEntry item = items.get(position);

            // The title shows the app name and the subtitle the package name, the same field
            // that is passed on as PACKAGE_NAME.
            binding.imageInclude.titleText.setText(item.info.appName);
            binding.imageInclude.subtitleText.setText(item.info.packageName);

            // An empty RequestOptions is set as the default on the context's RequestManager at
            // every bind, under that manager's lock.
            RequestOptions options = new RequestOptions();
            RequestManager requestManager = Glide.with(context);
            synchronized (requestManager) {
                requestManager.setDefaultRequestOptions(options);
            }
            // fitCenter scales the whole icon to fit inside the ImageView without cropping it.
            requestManager.load(item.icon).fitCenter().into(binding.imageInclude.imageView);

            // The listener captures this row's item, and every rebind replaces it, so a recycled
            // view always opens the entry it currently shows.
            binding.contentLayout.setOnClickListener(v -> openAppDetails(item, v));
        }

        public void openAppDetails(AppEntry item, View v) {
            Bundle arg = new Bundle();
            // The value stored as PACKAGE_NAME is the package name, which is also the field shown
            // as the subtitle.
            arg.putString("PACKAGE_NAME", item.info.packageName);

            // Navigates from the tapped view to the details destination with the argument bundle.
            navigate(v, R.id.appDetailsFragment, arg);
        }
    }
}
