/*
 * Bottom sheet that shows a count passed in the NOSY_COUNT argument and lets the user open the
 * nosy detector screen only after passing the internal lock. The count is read in onCreate, before
 * the view exists, and formatted into the message in onViewCreated. The positive button launches
 * the lock screen with request code 2121. A successful result comes back through onActivityResult,
 * which navigates and closes the sheet.
 */
package app.obtaro.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.appLock.lockScreen.internal.InternalLockActivity;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.ui.binding.ButtonsTextBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;

import timber.log.Timber;

public class ObtaRoReportFragment extends BaseBottomSheetFragment<ButtonsTextBinding, DefaultViewModel> {

	public int nosyCount = 0;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful return from the lock screen started with 2121 gets through; a
		// cancelled unlock leaves the sheet open.
		if (requestCode == 2121 && resultCode == Activity.RESULT_OK) {
			try {
				// A navigation failure is only logged, and the sheet is dismissed either way.
				navController.navigate(R.id.nosy_detector_navigation, null, null);
			} catch (Exception e) {
				Timber.e(e);
			}
			dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle arguments = getArguments();
		// The count stays 0 when there are no arguments or the key is absent, since Bundle.getInt
		// defaults to 0.
		if (arguments != null)
			nosyCount = arguments.getInt("NOSY_COUNT");
	}

	@Override
	public void injectComponent(ServiceBinding serviceBinding) {
		this.viewModel = ((FeatureComponent) serviceBinding).createReportEngine();
	}

	public void onOpenLockClick(View view) {
		// The request code must match the 2121 checked in onActivityResult.
		InternalLockActivity.startFromFragment(this, getString(R.string.title_nosy_detector), 2121);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.positiveButton.setOnClickListener(this::onOpenLockClick);
		binding.negativeButton.setOnClickListener(v -> dismiss());
		binding.messageText.setText(getString(R.string.description_nosy_detector_report, nosyCount));
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_dialog_nosy_detector_report;
	}
}
