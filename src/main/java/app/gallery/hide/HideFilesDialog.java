/*
 * Non-cancelable bottom sheet that hides the given files, folders or paths and animates the
 * outcome. newInstance stores the items as strings for StorageKind.PATH and as parcelables
 * otherwise. onCreate first registers the sheet as the view model's bound object, so that a
 * premium-limit error can reach showPremiumLimit. It then reads the items back with the matching
 * getter. progressLiveData drives the progress text, and resultLiveData triggers the success or
 * failure animation, then doneCallback and dismissal.
 */
package app.gallery.hide;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.utils.KP;

import app.background.CacheFolderLoader;
import app.background.LicenseChecker;
import app.background.MediaFileRepository;
import app.base.BaseBottomSheetFragment;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.OnFinishListener;
import app.security.model2.StorageKind;
import app.ui.binding.MotionButtonBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import dagger.internal.Preconditions;
import premium.limitation.PremiumLimitationDialog;

import java.util.ArrayList;

import timber.log.Timber;

public class HideFilesDialog extends BaseBottomSheetFragment<MotionButtonBinding, HideFilesViewModel> implements PremiumLimitListener {

	/**
	 * Called after at least one file was hidden or when cancel is pressed; may be null.
	 */
	public OnFinishListener doneCallback;

	public static HideFilesDialog newInstance(ArrayList data, StorageKind type) {
		HideFilesDialog dialog = new HideFilesDialog();
		dialog.setCancelable(false);

		Bundle args = new Bundle();
		args.putSerializable("EXTRA_DATA_TYPE", type);
		// The list type must match the getter used in onCreate: strings for paths, parcelables for
		// the other kinds.
		if (type == StorageKind.PATH) {
			args.putStringArrayList("EXTRA_DATA", data);
		} else {
			args.putParcelableArrayList("EXTRA_DATA", data);
		}
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Must come before any hide stream starts, because hideFileList's error handler calls
		// getBoundObject.
		viewModel.setBoundObject(this);
		if (getArguments() != null) {
			try {
				// The ordinal of the data type tells which kind of items EXTRA_DATA holds.
				switch (((StorageKind) getArguments().getSerializable("EXTRA_DATA_TYPE")).ordinal()) {
					case 0:
						viewModel.hideFileItems(getArguments().getParcelableArrayList("EXTRA_DATA"));
						break;
					case 1:
						viewModel.hideFolders(getArguments().getParcelableArrayList("EXTRA_DATA"));
						break;
					case 2:
						viewModel.hidePaths(getArguments().getStringArrayList("EXTRA_DATA"));
						break;
				}
			} catch (Exception error) {
				Timber.e(error);
			}
		}
	}

	@Override
	public void injectComponent(ServiceBinding component) {
		FeatureComponent serviceBinding = (FeatureComponent) component;
		AppSession session = serviceBinding.appComponent.getAppSession();
		Preconditions.checkNotNullFromComponent(session);

		SchedulerProvider schedulers = serviceBinding.appComponent.getSchedulerProvider();
		Preconditions.checkNotNullFromComponent(schedulers);

		MediaFileRepository mediaRepository = serviceBinding.getMediaFileRepository();

		LicenseChecker licenseChecker = serviceBinding.appComponent.getLicenseChecker();
		Preconditions.checkNotNullFromComponent(licenseChecker);
		CacheFolderLoader cacheFolderLoader = serviceBinding.getCacheFolderLoader();
		viewModel = new HideFilesViewModel(session, schedulers, mediaRepository, licenseChecker, cacheFolderLoader);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_dialog_hidden_file_transfer;
	}

	@Override
	public void show(FragmentManager fragmentManager) {
		showFragment(fragmentManager, HideFilesDialog.class.getSimpleName());
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);

		// Two delays follow: 1.5 seconds before the result animation, then 2.5 seconds more before
		// closing. Each delayed step checks isAdded, since the fragment may be gone by then. A
		// count of 0 shows the failure animation and skips doneCallback; a count of 4 shows 4
		// followed by the success text.
		viewModel.resultLiveData.observe(getViewLifecycleOwner(), count -> new Handler().postDelayed(() -> {
			if (!isAdded()) return;

			if (count == 0) {
				getBinding().subtitleText.setText(getString(R.string.message_impossible_hidden_files));
				getBinding().animationView.setAnimation("failure.json");
			} else {
				getBinding().subtitleText.setText(count + " " + getString(R.string.message_success_hidden_file));
				getBinding().animationView.setAnimation("success_tick.json");
			}
			getBinding().motionLayout.transitionToEnd();
			getBinding().animationView.playAnimation();

			new Handler().postDelayed(() -> {
				if (!isAdded()) return;
				if ((doneCallback != null) & (count != 0))
					doneCallback.onFinish();

				dismiss();
			}, 2500);
		}, 1500));

		viewModel.progressLiveData.observe(getViewLifecycleOwner(), this::showTransferProgress);

		// Cancel notifies doneCallback unconditionally, even mid-transfer, then closes.
		binding.btnCancel.setOnClickListener(v -> {
			if (doneCallback != null) doneCallback.onFinish();

			dismiss();
		});
	}

	@Override
	public void showPremiumLimit() {
		// The limit value from KP.gfhmc fills the description, and this sheet's dismiss is passed
		// as the listener. The prompt is shown on the parent fragment manager.
		PremiumLimitationDialog.newInstanceWithListener(getString(R.string.description_hidden_gallery_premium_limitation, KP.gfhmc()), "license_promotion_by_hidden_file", this::dismiss)
				.showFragment(getParentFragmentManager(), PremiumLimitationDialog.class.getSimpleName());
	}

	public void showTransferProgress(Integer progress) {
		// Shows the current count against totalCount. Progress counts files handed to the
		// repository, so it can run ahead of completed hides.
		String message = String.format(getString(R.string.text_progress_transfer_file), progress, viewModel.totalCount);
		binding.txtProgress.setText(message);
	}
}
