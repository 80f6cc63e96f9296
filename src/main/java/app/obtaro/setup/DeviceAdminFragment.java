/*
 * Bottom sheet that asks the user to enable device admin and reports the outcome to a
 * DeviceAdminListener. The primary button opens the device admin settings through DeviceUtils.
 * When a result with request code 1212 comes back and admin is active, onGranted fires and the
 * sheet closes. The secondary button fires onDeclined and closes the sheet.
 */
package app.obtaro.setup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.ui.binding.TwoButtonBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.util.DeviceUtils;

public class DeviceAdminFragment extends BaseBottomSheetFragment<TwoButtonBinding, DefaultViewModel> {

	public DeviceAdminListener listener;

	/**
	 * The listener is kept in a field rather than in the arguments, so a fragment created another
	 * way has none; every call to it is null-checked.
	 */
	public static DeviceAdminFragment newInstance(DeviceAdminListener listener) {
		DeviceAdminFragment fragment = new DeviceAdminFragment();
		fragment.listener = listener;
		return fragment;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The result code is not consulted; the grant is judged by asking whether device admin is
		// now active, so coming back without enabling it keeps the sheet open.
		if (requestCode == 1212 && DeviceUtils.isDeviceAdminActive(host)) {
			if (listener != null) listener.onGranted();
			dismiss();
		}
	}

	@Override
	public void injectComponent(ServiceBinding serviceBinding) {
		viewModel = ((FeatureComponent) serviceBinding).createReportEngine();
	}

	@Override
	public void onResume() {
		// Marks the lifecycle call as handled and re-lays out the content.
		super.onResume();
		binding.getRoot().requestLayout();
	}

	@SuppressLint("NewApi")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.btnPrimary.setOnClickListener(v -> DeviceUtils.openDeviceAdminSettings(this));
		binding.btnSecondary.setOnClickListener(v -> {
			if (listener != null) listener.onDeclined();
			dismiss();
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_nosy_detector_device_admin;
	}


	/**
	 * Outcome callbacks: onGranted once admin is found active after the settings result,
	 * onDeclined when the secondary button is pressed.
	 */
	public interface DeviceAdminListener {

		void onGranted();

		void onDeclined();
	}
}
