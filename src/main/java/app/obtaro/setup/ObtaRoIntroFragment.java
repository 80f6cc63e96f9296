/*
 * Intro screen that turns on the nosy detector after walking the user through a chain of
 * prerequisites in startObtaRo. Each unmet prerequisite shows a prompt and returns. The prompt's
 * result path calls startObtaRo again, so the chain restarts from the first check:
 * onActivityResult for lock setup, onRequestPermissionsResult for the camera, and the
 * DeviceAdminListener for device admin. Once every check passes, the detector is enabled in the
 * settings, an analytics event is logged and the parent container shows its primary fragment.
 */
package app.obtaro.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.appLock.setup.initLock.InitLockActivity;

import app.base.BaseChildFragment;
import app.prefs.settings.ObtaRoSettings;
import app.ui.binding.AppBarBaseBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.nosydetail.viewmodel.NosyDetailViewModel;
import premium.limitation.PremiumLimitationDialog;
import app.util.DeviceUtils;

public class ObtaRoIntroFragment extends BaseChildFragment<AppBarBaseBinding, NosyDetailViewModel> {

	/**
	 * Set only when the user declines device admin, so later passes skip that optional step; it
	 * lasts only as long as this fragment instance.
	 */
	public boolean deviceAdminRequested;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);


		// 1522 is the request code used to start InitLockActivity; a lock set successfully lets
		// the chain resume.
		if (requestCode == 1522 && resultCode == Activity.RESULT_OK) {
			startObtaRo();
		}
	}

	@Override
	public void injectComponent(ServiceBinding serviceBinding) {
		viewModel = ((FeatureComponent) serviceBinding).createAuditEngine();
	}

	public void startObtaRo() {
		// Without the feature enabled, the premium limitation dialog is shown and nothing else is
		// checked.
		if (!viewModel.isEnabled()) {
			PremiumLimitationDialog.newInstance(null, "license_promotion_by_nosy_detector").show(getChildFragmentManager());
			return;
		}

		if (!viewModel.session.getSettings().getLockSettings().isLockSet()) {
			startActivityForResult(new Intent(getContext(), InitLockActivity.class), 1522);
			return;
		}

		// Permission results with request code 226 are handled in onRequestPermissionsResult,
		// which re-enters this method on a grant.
		if (!DeviceUtils.hasCameraPermission(host)) {
			DeviceUtils.showCameraPermissionDialog(this);
			return;
		}

		// Device admin is optional: declining still lets activation continue, while granting makes
		// this check pass on the next run.
		if (!DeviceUtils.isDeviceAdminActive(host) && !deviceAdminRequested) {
			DeviceAdminFragment fragment = DeviceAdminFragment.newInstance(new DeviceAdminFragment.DeviceAdminListener() {
				@Override
				public void onGranted() {
					startObtaRo();
				}

				@Override
				public void onDeclined() {
					deviceAdminRequested = true;
					startObtaRo();
				}
			});

			fragment.show(getChildFragmentManager());
			return;
		}

		// The settings object is read, changed and written back, so the other ObtaRo settings keep
		// their values.
		ObtaRoSettings settings = viewModel.session.getSettings().getObtaRoSettings();
		settings.obtaRoEnabled = true;
		viewModel.session.getSettings().setObtaRoSettings(settings);
		viewModel.session.getAnalytics().logEvent("nosy_detector_activated");

		getParentContainer().showPrimaryFragment();
	}

	public void onBackClick(View view) {
		navController.popBackStack();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only request code 226 is handled; a grant re-runs the chain and a denial shows a toast.
		if (requestCode == 226) {
			if (DeviceUtils.hasCameraPermission(host)) startObtaRo();
			else showToast(R.string.message_not_access_to_camera);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.appBarToolbar.toolbarLayout.titleView.setText(getString(R.string.title_nosy_detector));
		// Tapping the title acts as a back button.
		binding.appBarToolbar.toolbarLayout.titleView.setOnClickListener(this::onBackClick);

		binding.actionButton.setOnClickListener(v -> startObtaRo());
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_nosy_detector_intro;
	}
}
