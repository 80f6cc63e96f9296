/*
 * Shows one network device's details in a bottom sheet. The caller sets deviceId before showing
 * it; onCreate restores the id after recreation and observes the database row for it, pushing each
 * row into the view model, whose deviceLiveData the view observes to fill the labels through
 * bindDevice. The edit icon opens the edit sheet for the current row, so saved changes come back
 * through the same database observation. The secondary button opens the device's IP address in a
 * browser and is shown only for routers.
 */
package app.ui.network.devicedetail;

import app.util2.AppUtils;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.ui.binding.ImageButtonsBinding;
import app.gardevio.core.AppSession;
import app.security.model.NetworkDevice;
import app.security.model2.Language;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.network.deviceedit.NetworkDeviceEditFragment;
import app.gardevio.util.SchedulerProvider;

import com.bitbaan.antimalware.data.local.db.GardeVioDatabase;

import com.bumptech.glide.Glide;
import dagger.internal.Preconditions;

/**
 * Network device detail view.
 */
public class NetworkDeviceDetailFragment extends
        BaseBottomSheetFragment<ImageButtonsBinding, NetworkDeviceDetailViewModel> {

    /**
     * Must be set before the sheet is shown; saved under device_id so a recreated sheet queries
     * the same row.
     */
    public int deviceId;

    public Language language;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkDeviceDetailViewModel viewModel = this.viewModel;

        if (savedInstanceState != null) {
            // The current field value is the fallback when the key is missing.
            deviceId = savedInstanceState.getInt("device_id", deviceId);
        }
        int id = deviceId;
        // Observed with the fragment, not its view, as owner, so rows keep flowing for the
        // fragment's whole life and any later update, such as a save from the edit sheet, is bound
        // again.
        viewModel.database.networkDao().getDevice(id)
                .observe(this, device -> viewModel.setDevice(device));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("device_id", deviceId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_network_device_detail;
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;

        AppSession appSession = featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider scheduler = featureComponent.appComponent.getScheduler();
        Preconditions.checkNotNullFromComponent(scheduler);
        GardeVioDatabase database = featureComponent.appComponent.getDatabase();
        Preconditions.checkNotNullFromComponent(database);
        viewModel = new NetworkDeviceDetailViewModel(appSession, scheduler, database);

        Language language = featureComponent.appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(language);
        this.language = language;
    }

    /**
     * Hands the edit sheet the device currently held by the view model; does nothing if no row
     * has arrived yet.
     */
    public void onEditClick(View view) {
        NetworkDevice device = viewModel.deviceLiveData.getValue();
        if (device == null) {
            return;
        }

        NetworkDeviceEditFragment editFragment = new NetworkDeviceEditFragment();
        editFragment.device = device;
        editFragment.setCancelable(true);
        editFragment.showFragment(getParentFragmentManager(), NetworkDeviceEditFragment.class.getSimpleName());
    }

    public void onWebsiteClick(NetworkDevice device, View view) {
        AppUtils.openWebPage(requireContext(), "http://" + device.ipAddress);
    }

    public void bindDevice(NetworkDevice device) {
        // A null row, for example before the query returns, leaves the views unchanged.
        if (device == null) {
            return;
        }

        Glide.with(requireContext())
                .load(device.deviceType.getIconId())
                .into(binding.leftImage);

        // A missing name shows the no-title string, and a missing vendor shows blank rather than
        // null.
        binding.labelFive.setText(device.displayName == null ? getString(R.string.text_no_title) : device.displayName);
        binding.labelTwo.setText(device.ipAddress);
        binding.labelOne.setText(device.vendor == null ? "" : device.vendor);
        binding.labelThree.setText(AppUtils.formatRelativeTime(getContext(), device.lastDetected, language));
        binding.labelFour.setText(device.macAddress);

        if (device.deviceType == NetworkDevice.DeviceType.ROUTER) {
            binding.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryButton.setVisibility(View.GONE);
        }
        // The listener is set for every device but can only be reached for routers, since the
        // button is hidden otherwise; it captures this device object.
        binding.secondaryButton.setOnClickListener(view -> onWebsiteClick(device, view));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.primaryButton.setOnClickListener(buttonView -> dismiss());
        binding.rightImage.setOnClickListener(this::onEditClick);

        viewModel.deviceLiveData.observe(getViewLifecycleOwner(), this::bindDevice);
    }
}
