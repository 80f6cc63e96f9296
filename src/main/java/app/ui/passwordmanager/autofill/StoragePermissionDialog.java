/*
 * Bottom sheet that asks for broad file access and resumes the password manager setup once access
 * is granted. The button either starts the access request through DeviceUtils or, if permission is
 * already present, dismisses the sheet and calls the callback fragment's unlock flow. When a
 * result comes back under code 2296, as an activity result or a permission result, access is
 * checked again. A grant leads back through requestStorageAccess to completion, while a denial
 * shows a toast and the sheet stays open.
 */
package app.ui.passwordmanager.autofill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.ui.binding.ButtonLayoutBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.passwordmanager.intro.PasswordManagerFragment;
import app.util.DeviceUtils;

public class StoragePermissionDialog extends BaseBottomSheetFragment<ButtonLayoutBinding, DefaultViewModel>
{
	/**
	 * Set by the showing fragment and cast to PasswordManagerFragment once access is confirmed.
	 */
	public StorageCallback callback;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Back from the storage access request
		if (requestCode == 2296)
			checkStoragePermission();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void injectComponent(ServiceBinding binding)
	{
		viewModel = ((FeatureComponent) binding).createReportEngine();
	}

	public final void requestStorageAccess()
	{
		if (!DeviceUtils.hasStoragePermission(host))
		{
			DeviceUtils.requestAllFilesAccess(StoragePermissionDialog.this);
			// Returns right after starting the request, so the sheet stays up until one of the
			// result callbacks checks access again.
			return;
		}
		dismiss();
		((PasswordManagerFragment) callback).startUnlockFlow();
	}

	public final void checkStoragePermission()
	{
		if (DeviceUtils.hasStoragePermission(host))
			requestStorageAccess();
		else
			showToast(getString(R.string.message_need_storage_permission));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if (requestCode == 2296)
			checkStoragePermission();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_dialog_storage_permission;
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
		binding.actionButton.setOnClickListener(v -> requestStorageAccess());
	}

	public interface StorageCallback
	{
	}
}
