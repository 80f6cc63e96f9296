/*
 * Bottom sheet that lists premium devices so one can be removed. newInstance puts the list and a
 * DevicesListener into fields. onCreate pushes the list into the devices LiveData of
 * PremiumDevicesPresenter, and onDevicesChanged renders it through DeviceListAdapter. Each
 * deletion goes through a confirmation sheet and the presenter. Every successful delete sets
 * active to true, and onActiveChanged then styles the action button. Once the list is empty, it
 * notifies the listener and closes the sheet.
 */
package ui.feature.phoneverify.premiumdevices;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.gardevio.core.AppSession;
import app.purchase.model.Device;
import app.security.model2.Language;
import app.ui.binding.ItemsListBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.accessibility.CustomBottomSheet;
import app.devices.adapter.DeviceActionListener;
import app.devices.adapter.DeviceListAdapter;
import app.gardevio.util.SchedulerProvider;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class PremiumDevicesFragment extends BaseBottomSheetFragment<ItemsListBinding, PremiumDevicesPresenter>
        implements DeviceActionListener {

    public DeviceListAdapter adapter;
    public Language language;

    public List<Device> devices = new ArrayList<>();
    public DevicesListener listener;

    public static PremiumDevicesFragment newInstance(List<Device> devices, DevicesListener listener) {
        PremiumDevicesFragment fragment = new PremiumDevicesFragment();
        fragment.devices = devices;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's loading flag drives the host's loader. It is observed for the fragment's
        // lifetime rather than the view's.
        viewModel.loadingLiveData.observe(this, host::setLoading);
        // postValue delivers the list asynchronously, so the devices LiveData may still be null
        // when the view observers first fire.
        viewModel.devices.postValue(devices);
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        // The presenter is built by hand from the component's app session and scheduler provider.
        // Each lookup is checked for null first, and the language is kept for the adapter.
        AppSession appSession = ((FeatureComponent) component).appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = ((FeatureComponent) component).appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        viewModel = new PremiumDevicesPresenter(appSession, schedulerProvider);
        Language componentLanguage = ((FeatureComponent) component).appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(componentLanguage);
        language = componentLanguage;
    }

    public void onActiveChanged(Boolean active) {
        binding.actionButton.setEnableStyle(active);
        // Only a list that has been delivered and is empty counts as no devices left. A null list
        // is skipped.
        if (viewModel.devices.getValue() != null && viewModel.devices.getValue().isEmpty()) {
            listener.onDevicesEmpty();
            dismiss();
        }
    }

    public void onDevicesChanged(List<Device> devices) {
        // The active devices title is hidden when the list is empty and shown over its items.
        binding.activeDeviceTitle.setVisibility(devices.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.updateItems(devices);
    }

    public void confirmDeleteDevice(Device device) {
        CustomBottomSheet.Builder builder = new CustomBottomSheet.Builder();
        builder.setIconRes(R.drawable.ic_warning_red);
        builder.title = getString(R.string.title_accept_delete_device);
        builder.message = getString(R.string.message_accept_delete_device);
        String positiveText = getString(R.string.text_btn_delete);
        // Only the positive button deletes. The device leaves the list after the server call
        // succeeds, not when the button is tapped.
        View.OnClickListener positiveListener = view -> viewModel.deleteDevice(device);
        builder.positiveText = positiveText;
        builder.positiveListener = positiveListener;
        builder.setNegativeText(getString(R.string.text_btn_cancel));
        CustomBottomSheet.newInstance(builder).showFragment(getParentFragmentManager(), "AcceptDeletePremiumDeviceDialog");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.itemsList.setAdapter(
                adapter = new DeviceListAdapter(host, new ArrayList<>(), this, language)
        );
        binding.itemsList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        );

        viewModel.active.observe(getViewLifecycleOwner(), this::onActiveChanged);
        viewModel.devices.observe(getViewLifecycleOwner(), this::onDevicesChanged);

        binding.actionButton.setOnClickListener(v -> {
            // Only an explicit false blocks with the toast, and a null value lets the button go
            // ahead. active starts false and becomes true after any successful delete.
            if (viewModel.active.getValue() != null && !viewModel.active.getValue()) {
                showToast(R.string.message_delete_old_device_to_activate_this_device);
                return;
            }
            listener.onDevicesEmpty();
            dismiss();
        });

        // Android marks a view clickable even when its listener is null. Taps on the header and
        // content are consumed instead of reaching the views beneath.
        binding.headerLayout.setOnClickListener(null);
        binding.contentLayout.setOnClickListener(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_premium_devices;
    }

    public interface DevicesListener {
        void onDevicesEmpty();
    }

}
