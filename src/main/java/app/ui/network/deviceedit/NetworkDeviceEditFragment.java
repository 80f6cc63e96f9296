/*
 * Edits a device's name and type. onCreate binds the fragment as the view model's listener and
 * seeds the type and title LiveData from the device. The view fills the name field and a type
 * dropdown; a pick made through DeviceTypeAdapter goes into typeLiveData and is echoed back into
 * the dropdown. Confirm calls save, and the outcome returns through onSaveSuccess or onSaveError.
 */
package app.ui.network.deviceedit;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.ui.binding.DropdownFormBinding;
import app.gardevio.core.AppSession;
import app.security.model.NetworkDevice;
import app.background.NetworkScanner;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.network.deviceedit.type.DeviceTypeAdapter;
import app.ui.network.deviceedit.type.DeviceTypeSelectionListener;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

import java.util.Arrays;

/**
 * Bottom sheet for renaming a device and changing its type; the device field must be set before
 * the sheet is shown. Recreated by the system, the sheet has lost it and closes.
 */
public class NetworkDeviceEditFragment
        extends BaseBottomSheetFragment<DropdownFormBinding, NetworkDeviceEditViewModel>
        implements DeviceTypeSelectionListener, NetworkDeviceEditListener {

    /**
     * The view model gets this same object, so save changes its fields in place, which whoever
     * handed it over also sees.
     */
    public NetworkDevice device;
    public DeviceTypeAdapter typeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips the binding and seeding below; onViewCreated checks again so it
        // never touches a null device.
        if (device == null) {
            dismiss();
            return;
        }

        NetworkDeviceEditViewModel viewModel = this.viewModel;
        viewModel.setBoundObject(this);

        NetworkDevice device = this.device;
        // postValue delivers later on the main thread, so the dropdown observer set in
        // onViewCreated still gets the initial type.
        viewModel.typeLiveData.postValue(device.deviceType);
        viewModel.titleLiveData.postValue(device.displayName);
        viewModel.device = device;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_network_device_edit;
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;

        AppSession appSession = featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider scheduler = featureComponent.appComponent.getScheduler();
        Preconditions.checkNotNullFromComponent(scheduler);
        NetworkScanner repository = featureComponent.appComponent.getRepository();
        Preconditions.checkNotNullFromComponent(repository);
        viewModel = new NetworkDeviceEditViewModel(appSession, scheduler, repository);
    }

    @Override
    public void onSaveSuccess() {
        // Closes only on success; onSaveError keeps the sheet open so the user can try again.
        showToast(R.string.message_changes_saved);
        dismiss();
    }

    @Override
    public void onSaveError() {
        showToast(R.string.message_error_occurred_try_again);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NetworkDevice device = this.device;
        if (device == null) {
            return;
        }

        // Sets click listener to custom views.
        binding.cancelButton.setOnClickListener(buttonView -> dismiss());

        if (device.displayName != null) {
            binding.input.setText(device.displayName);
        }

        final AutoCompleteTextView dropdown = this.binding.dropdown;
        typeAdapter = new DeviceTypeAdapter(
                requireContext(),
                Arrays.asList(NetworkDevice.DeviceType.values()),
                this
        );
        // With a threshold of 1, typing a single character starts filtering the type list.
        dropdown.setThreshold(1);
        // 360 dp is converted to pixels for the current screen density.
        dropdown.setDropDownHeight(DeviceUtils.dpToPx(360.0F));
        dropdown.setAdapter(typeAdapter);

        // Listens for view model event.
        this.viewModel.typeLiveData.observe(getViewLifecycleOwner(), type -> {
            dropdown.setText(getString(type.getTitleId()));

            // Clears the adapter's filter so the full list is offered again.
            typeAdapter.getFilter().filter(null);

            dropdown.clearFocus();
        });

        // Listens for click event.
        this.binding.confirmButton.setOnClickListener(buttonView -> {
            // The result arrives asynchronously through onSaveSuccess or onSaveError.
            viewModel.save();
        });
    }
}
