/*
 * Binds a list of network devices to RecyclerView rows inflated from a data-bound layout. Each
 * DeviceViewHolder reads its device at bind time. It colours the row by online state, loads the
 * type icon, and fills in name, vendor and relative detection time. A row click opens a cancelable
 * detail fragment for the device's id through the listener's fragment manager.
 */
package app.network.inspector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model2.Language;
import app.security.model.NetworkDevice;
import app.ui.network.devicedetail.NetworkDeviceDetailFragment;
import app.network.inspector.GardeVioFragment;
import app.ui.binding.CardRowBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class DeviceListAdapter extends BaseNavigationAdapter {
    public final Context context;
    public final List<NetworkDevice> devices;
    public final DeviceClickListener listener;
    /**
     * Passed to AppUtils.formatRelativeTime when each row's last-detected time is formatted.
     */
    public final Language resolver;

    public DeviceListAdapter(Context context, List<NetworkDevice> devices,
                             DeviceClickListener listener, Language resolver) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
        this.resolver = resolver;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count follows any change made to it.
        return devices.size();
    }

    /**
     * The cast holds because every holder comes from onCreateViewHolder as a DeviceViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row view itself.
        CardRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.network_device_row,
                parent, false);
        return new DeviceViewHolder(binding);
    }

    public class DeviceViewHolder extends BaseViewHolder {
        public final CardRowBinding binding;

        public DeviceViewHolder(CardRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @Override
        public void bindPosition(int position) {
            NetworkDevice device = devices.get(position);

            // The click listener is set again on each bind, so a recycled row opens the device it
            // now shows, not the one it first held.
            binding.layout.setOnClickListener((v) -> onDeviceClicked(device, v));

            // Online rows use the secondary colour with a safe-state badge, while offline rows use
            // the accent colour for text and badge alike.
            if (device.isOnline()) {
                binding.detail.setTextColor(context.getResources().getColor(R.color.colorSecondary));
                binding.title.setTextColor(context.getResources().getColor(R.color.colorSecondary));
                binding.subtitle.setTextColor(context.getResources().getColor(R.color.colorSecondary));
                binding.badge.setColorFilter(context.getResources().getColor(R.color.colorStateSafe));
            } else {
                binding.detail.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.title.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.subtitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.badge.setColorFilter(context.getResources().getColor(R.color.colorAccent));
            }

            Glide.with(context).load(device.deviceType.getIconId()).into(binding.icon);
            binding.subtitle.setText(AppUtils.formatRelativeTime(context, device.lastDetected, resolver));
            // Detail falls back to the IP when there is no display name, and the title likewise
            // falls back to the MAC when vendor is null.
            if (device.displayName == null) {
                binding.detail.setText(device.ipAddress);
            } else {
                binding.detail.setText(device.displayName);
            }
            binding.title.setText(device.vendor == null ? device.macAddress : device.vendor);
        }

        /**
         * Passes only the device's id to the new detail fragment.
         */
        public void onDeviceClicked(NetworkDevice device, View view) {
            // Throws ClassCastException if the listener is not a GardeVioFragment.
            Fragment fragment = (GardeVioFragment) listener;
            int deviceId = device.id;
            NetworkDeviceDetailFragment detailFragment = new NetworkDeviceDetailFragment();
            detailFragment.deviceId = deviceId;
            // Passes true to E1 before the detail fragment is shown with the listener's getParentFragmentManager()
            // manager, tagged with its class's simple name.
            detailFragment.setCancelable(true);
            detailFragment.showFragment(fragment.getParentFragmentManager(), NetworkDeviceDetailFragment.class.getSimpleName());
        }
    }
}
