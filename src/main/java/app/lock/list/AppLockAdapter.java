/*
 * RecyclerView adapter that shows one row per AppItem, with the app's name, a system or installed
 * label, its icon loaded through Glide, and a lock switch. Each holder binds by position against
 * the shared items list. updateItems diffs the old list against a new one, then replaces the
 * contents in place. When the user presses a switch, the item's checked flag is updated and the
 * change goes to the listener, which must be a HomeAppLockFragment.
 */
package app.lock.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.appLock.home.HomeAppLockFragment;
import com.rm.rmswitch.RMSwitch;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model.AppItem;
import app.ui.binding.HeaderSwitchBinding;
import app.util.RuleDiffCallback;
import app.util.ToastUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AppLockAdapter extends BaseNavigationAdapter{

    /**
     * updateItems changes this list in place, so the list passed to the constructor must be
     * modifiable and stays shared with the caller.
     */
    public List<AppItem> items;
    public final Context context;
    public final AppLockCallback listener;

    public AppLockAdapter(Context context, List<AppItem> items, AppLockCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        HeaderSwitchBinding rowView = (HeaderSwitchBinding) DataBindingUtil.inflate(inflater, R.layout.app_lock_row, parent, false);
        return new AppLockViewHolder(rowView);
    }

    @Override
    public long getItemId(int position) {
        // Ids and view types both equal the position, so every row gets its own view type and a
        // holder is only reused for that same position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AppLockViewHolder)holder).bindPosition(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateItems(List<AppItem> newItems){
        // The diff is computed while items still holds the old rows; only after the updates are
        // dispatched are the contents swapped in place.
        DiffUtil.calculateDiff(new RuleDiffCallback(items, newItems)).dispatchUpdatesTo(this);
        items.clear();
        items.addAll(newItems);
    }

    public class AppLockViewHolder extends BaseViewHolder {

        public final HeaderSwitchBinding binding;

        public AppLockViewHolder(HeaderSwitchBinding rowView) {
            super(rowView.getRoot());
            this.binding = rowView;
        }

        @Override
        public void bindPosition(int position) {
            AppItem appItem = items.get(position);
            String packageName = appItem.packageName;

            binding.appInfo.appNameText.setText(appItem.appName);
            // The hidden flag selects the system-app label; otherwise the row shows the
            // installed-app label.
            binding.appInfo.appTypeText.setText(appItem.hidden ? context.getResources().getString(R.string.system_app_label) : context.getResources().getString(R.string.installed_app_label));

            //load app icon
            RequestOptions requestOptions = new RequestOptions();
            RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            synchronized (requestManager) {
                requestManager.setDefaultRequestOptions(requestOptions);
            }
            requestManager.load(appItem.icon).fitCenter().into(binding.appInfo.appIcon);

            //set isLocked
            binding.lockSwitch.setChecked(appItem.getChecked());

            //revoke other listeners that may installed previously
            RMSwitch lockSwitch = binding.lockSwitch;
            lockSwitch.removeSwitchObservers();

            // The new observer captures this row's item, and earlier observers were removed just
            // above, so a recycled holder reports changes only for the item it now shows.
            binding.lockSwitch.addSwitchObserver((switchView, checked) -> onSwitchChanged(appItem, packageName, switchView, checked));
        }

        public void onSwitchChanged(AppItem appItem, String packageName, RMSwitch v, boolean b) {
            // Only a pressed switch counts as a user change. Turning it on goes to onLockToggled
            // and turning it off goes to searchApps, and both calls use a cast that throws unless
            // the listener is a HomeAppLockFragment. A change without a press only shows a toast
            // with the app name.
            if (v.isPressed()) {
                appItem.checked = b;

                if(b) {
                    ((HomeAppLockFragment)listener).onLockToggled(packageName, v, appItem);
                } else {
                    ((HomeAppLockFragment)listener).searchApps(packageName);
                }
            } else {
                ToastUtils.showToast(context, appItem.appName);
            }
        }
    }
}
