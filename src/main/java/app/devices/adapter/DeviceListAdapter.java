/*
 * RecyclerView adapter showing one row per Device. Each row inflates premium_device_row through
 * data binding, shows name and model plus a formatted last-seen time, and routes its action button
 * to a delete confirmation. The adapter renders from the list it was given. updateItems replaces
 * that list's contents in place and dispatches DiffUtil changes instead of a full refresh.
 */
package app.devices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.purchase.model.Device;
import app.security.model2.Language;
import app.ui.binding.CardActionBinding;
import app.util.PhotoDiffCallback;
import ui.feature.phoneverify.premiumdevices.PremiumDevicesFragment;

import java.util.List;

public class DeviceListAdapter extends BaseNavigationAdapter {

    public final Context context;
    public final DeviceActionListener listener;
    public final Language presenter;
    /**
     * This is the caller's list object, not a copy. updateItems clears and refills it, so the
     * caller sees those changes too.
     */
    public final List<Device> items;

    public DeviceListAdapter(final Context context, final List<Device> items, final DeviceActionListener listener, final Language presenter) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CardActionBinding binding = (CardActionBinding) DataBindingUtil.inflate(inflater, R.layout.premium_device_row, parent, false);
        return new DeviceViewHolder(binding);
    }

    public void updateItems(final List<Device> devices) {
        // The diff must be computed before clear, because PhotoDiffCallback receives this same
        // list as the old data. If devices is the same object as items, clear would also empty the
        // new data.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PhotoDiffCallback(items, devices));
        items.clear();
        items.addAll(devices);
        diffResult.dispatchUpdatesTo(this);
    }

    public class DeviceViewHolder extends BaseViewHolder {

        public final CardActionBinding binding;

        public DeviceViewHolder(final CardActionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindPosition(final int position) {
            final Device device = items.get(position);
            // The device is captured at bind time. The listener must be a PremiumDevicesFragment,
            // or the click throws ClassCastException.
            binding.actionButton.setOnClickListener(view -> {
                ((PremiumDevicesFragment) listener).confirmDeleteDevice(device);
            });

            // Subtitle joins name and model, e.g. name "Tab" and model "X1" give "Tab - X1". The
            // title comes from AppUtils.formatRelativeTime with lastSeen and the stored Language.
            final String modelText = device.name + " - " + device.model;
            binding.subtitleText.setText(modelText);
            binding.titleText.setText(AppUtils.formatRelativeTime(context, device.lastSeen, presenter));
        }
    }
}
