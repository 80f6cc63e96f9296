/*
 * Bottom sheet that offers to make this app the device autofill service and then hands control
 * back to the password manager setup flow. The primary button checks whether the service is
 * already active; if it is not, the button opens the system request screen and waits for its
 * result under code 1200. The secondary button skips straight to completion. Completion always
 * dismisses the sheet, marks autofill as requested on the callback fragment and re-runs its unlock
 * flow, so the callback must be a PasswordManagerFragment.
 */
package app.ui.passwordmanager.autofill;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.ui.binding.DualButtonBinding2;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.passwordmanager.intro.PasswordManagerFragment;
import app.util.DeviceUtils;

public class AutofillServiceDialog extends BaseBottomSheetFragment<DualButtonBinding2, DefaultViewModel>
{
	/**
	 * Set by the fragment that shows the sheet; completeAutofillSetup casts it to
	 * PasswordManagerFragment.
	 */
	public AutofillCallback callback;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only an accepted request logs the event and completes; a cancelled result leaves the
		// sheet open so the user can choose again.
		if (requestCode == 1200 && resultCode == Activity.RESULT_OK)
		{
			viewModel.appSession.getAnalytics().logEvent("password_manager_enable_autofill");
			completeAutofillSetup(true);
		}
	}

	@Override
	public void injectComponent(ServiceBinding binding)
	{
		viewModel = ((FeatureComponent) binding).createReportEngine();
	}

	public final void requestAutofillService()
	{
		// Ask the user to set this app as the autofill service
		if (!DeviceUtils.isAutofillServiceActive(host))
		{
			try
			{
				Intent intent = new Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE);
				intent.setData(Uri.parse("package:com.bitbaan.antimalware"));
				startActivityForResult(intent, 1200);
				// Returning here makes completion wait for onActivityResult instead of finishing
				// before the user answers.
				return;
			} catch (Exception e)
			{
				// When no settings screen can handle the request, the toast is shown and execution
				// falls through to completion, so setup still continues.
				showToast(R.string.message_not_find_autofill_service_settings);
			}
		}
		completeAutofillSetup(true);
	}

	public final void completeAutofillSetup(boolean isActive)
	{
		// The flag is set before startUnlockFlow runs; otherwise that flow would see autofill as
		// not yet requested and show this sheet again.
		dismiss();
		((PasswordManagerFragment) callback).autofillRequested = true;
		((PasswordManagerFragment) callback).startUnlockFlow();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_dialog_password_manager_autofill_service;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		binding.getRoot().requestLayout();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		binding.primaryButton.setOnClickListener(v -> requestAutofillService());
		binding.secondaryButton.setOnClickListener(v -> completeAutofillSetup(false));
	}

	public interface AutofillCallback
	{
	}
}
