/*
 * Supplies the rows of the device-type dropdown, one per NetworkDevice.DeviceType, each showing
 * the type's title and icon. Tapping a row writes that type into the edit view model's
 * typeLiveData, which the edit fragment observes to update the dropdown text.
 */
package app.ui.network.deviceedit.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bitbaan.antimalware.R;

import app.ui.binding.LevelItemBinding;
import app.security.model.NetworkDevice;
import app.ui.network.deviceedit.NetworkDeviceEditFragment;
import app.ui.network.deviceedit.NetworkDeviceEditViewModel;

import java.util.List;

public class DeviceTypeAdapter extends ArrayAdapter<NetworkDevice.DeviceType> {

    public final int layoutId = R.layout.layout_network_device_type_dropdown;

    public final Context context;
    public final DeviceTypeSelectionListener listener;

    public DeviceTypeAdapter(Context context, List<NetworkDevice.DeviceType> devices, DeviceTypeSelectionListener listener) {
        super(context, R.layout.layout_network_device_type_dropdown, devices);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The listener must be the NetworkDeviceEditFragment itself, since it is cast to reach that
     * fragment's view model; any other listener throws ClassCastException.
     */
    public void onTypeSelected(NetworkDevice.DeviceType type, View view) {
        NetworkDeviceEditFragment fragment = (NetworkDeviceEditFragment) listener;
        NetworkDeviceEditViewModel viewModel = (NetworkDeviceEditViewModel) fragment.viewModel;
        viewModel.typeLiveData.postValue(type);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LevelItemBinding itemBinding = (LevelItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, false);

        final NetworkDevice.DeviceType type = getItem(position);
        itemBinding.titleText.setText(context.getString(type.getTitleId()));
        itemBinding.icon.setImageResource(type.getIconId());
        itemBinding.container.setOnClickListener(v -> DeviceTypeAdapter.this.onTypeSelected(type, v));
        return itemBinding.getRoot();
    }
}
