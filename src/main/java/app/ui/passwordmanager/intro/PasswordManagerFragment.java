/*
 * Intro screen of the password manager that walks the user through setup gates in a fixed order
 * each time its button is pressed or a step reports back. startUnlockFlow checks the app lock,
 * then storage access, then whether a master password and a backup exist. It opens the first
 * missing step: the lock setup activity, the storage or autofill sheets, the restore screen or the
 * master key screen. The lock activity and both sheets call startUnlockFlow again when done, so
 * the chain repeats until the parent container is told that setup is complete.
 */
package app.ui.passwordmanager.intro;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.data.local.db.PasswordManagerDatabase;
import com.bitbaan.antimalware.ui.feature.appLock.setup.initLock.InitLockActivity;

import app.base.BaseChildFragment;
import app.ui.binding.ButtonBarBinding2;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.passwordmanager.autofill.AutofillServiceDialog;
import app.ui.passwordmanager.autofill.StoragePermissionDialog;
import app.passwordManager.check.PasswordAvailabilityPresenter;
import ui.passwordmanager.masterkey.SetMasterKeyFragment;
import ui.passwordmanager.restore.RestoreBackupFragment;

public class PasswordManagerFragment extends BaseChildFragment<ButtonBarBinding2, PasswordAvailabilityPresenter> implements AutofillServiceDialog.AutofillCallback, StoragePermissionDialog.StorageCallback
{
	/**
	 * Set to true by the autofill sheet before it re-runs the flow, so that sheet is offered at
	 * most once per fragment instance.
	 */
	public boolean autofillRequested = false;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Back from setting up the app lock
		if (requestCode == 1522 && resultCode == Activity.RESULT_OK)
			startUnlockFlow();
	}

	@Override
	public void injectComponent(ServiceBinding binding)
	{
		viewModel = ((FeatureComponent) binding).createPolicyEngine();
	}

	public void startUnlockFlow()
	{
		if (!viewModel.appSession.getSettings().getAppLockSettings().isEnabled())
		{
			startActivityForResult(new Intent(getContext(), InitLockActivity.class), 1522);
			return;
		}

		if (!viewModel.hasStoragePermission(host))
		{
			StoragePermissionDialog dialog = new StoragePermissionDialog();
			dialog.callback = this;
			dialog.show(getChildFragmentManager());
			return;
		}

		// With no password yet, an existing backup is offered for restore instead of a new master
		// key.
		if (!viewModel.hasPassword() && PasswordManagerDatabase.backupExists())
		{
			new RestoreBackupFragment().show(getChildFragmentManager());
			return;
		}

		if (viewModel.hasPassword() && PasswordManagerDatabase.backupExists())
		{
			// Autofill services exist from Android 8.0 (API 26), so older devices go straight to
			// completion.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !autofillRequested)
			{
				AutofillServiceDialog dialog = new AutofillServiceDialog();
				dialog.callback = this;
				dialog.show(getChildFragmentManager());
				return;
			}
			getParentContainer().onSetupCompleted();
			return;
		}

		// Reached whenever there is no backup, even if a password is set: with hasPassword true
		// and backupExists false, both blocks above are skipped and the master key screen opens.
		new SetMasterKeyFragment().show(getChildFragmentManager());
	}

	public void onBackClick(View v)
	{
		navController.popBackStack();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		binding.toolbarInclude.container.titleText.setText(getString(R.string.title_password_manager));
		binding.toolbarInclude.container.titleText.setOnClickListener(this::onBackClick);
		binding.actionButton.setOnClickListener(v -> startUnlockFlow());
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_password_manager_intro;
	}
}
