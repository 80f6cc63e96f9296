/*
 * Non-cancelable bottom sheet that starts a deletion as soon as it is created and shows its
 * progress. newInstance packs the items and their StorageKind into the arguments. onCreate reads
 * them back and hands files or folders to the view model, whose totalCount then sizes the progress
 * bar in onViewCreated. Progress arrives through progressLiveData. The success count arrives
 * through resultCountLiveData, which shows a toast, notifies doneCallback on success and closes
 * the dialog.
 */
package app.gallery.delete;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.background.MediaFileRepository;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.StorageKind;
import app.security.model2.OnFinishListener;
import app.ui.binding.ProgressCardBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import timber.log.Timber;

public class DeleteFilesDialog extends BaseBottomSheetFragment<ProgressCardBinding, DeleteFilesViewModel> {

	/**
	 * Notified when deletion removed at least one item or when the action button is pressed; may
	 * stay null.
	 */
	public OnFinishListener doneCallback;

	public static DeleteFilesDialog newInstance(ArrayList<? extends Parcelable> data, StorageKind type) {
		DeleteFilesDialog dialog = new DeleteFilesDialog();
		// Back presses and outside taps cannot close the sheet while deletion runs.
		dialog.setCancelable(false);

		final Bundle args = new Bundle();
		args.putSerializable("EXTRA_DATA_TYPE", type);
		args.putParcelableArrayList("EXTRA_DATA", data);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_dialog_delete_files;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// viewModel must already be assigned by injectComponent at this point. Any failure reading
		// the arguments or starting the stream is only logged, so no work starts.
		if (getArguments() != null) {
			try {
				// The ordinal of the data type tells which kind of items EXTRA_DATA holds.
				switch (((StorageKind) getArguments().getSerializable("EXTRA_DATA_TYPE")).ordinal()) {
					case 0:
						viewModel.deleteFiles(getArguments().getParcelableArrayList("EXTRA_DATA"));
						break;
					case 1:
						viewModel.deleteFolders(getArguments().getParcelableArrayList("EXTRA_DATA"));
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
		// The context is checked for null but not passed on; the view model later reads it from
		// its view in fileSource.
		Preconditions.checkNotNullFromComponent(serviceBinding.appComponent.getContext());
		viewModel = new DeleteFilesViewModel(session, schedulers, mediaRepository);
	}

	@Override
	public void show(FragmentManager fragmentManager) {
		showFragment(fragmentManager, DeleteFilesDialog.class.getSimpleName());
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);

		// totalCount is already set because onCreate, which runs before onViewCreated, started
		// deleteFiles; for folders it stays 0.
		binding.progressBar.setMax(viewModel.totalCount);
		// Each result waits 1.5 seconds before giving feedback, and isAdded keeps the delayed step
		// from touching a detached fragment. A count of 0, such as an empty list or no successful
		// deletes, shows the retry error and skips doneCallback.
		viewModel.resultCountLiveData.observe(getViewLifecycleOwner(), count -> new Handler().postDelayed(() -> {
			if (!isAdded()) return;
			if (count == 0)
				showToast(getString(R.string.message_error_occurred_try_again));
			else
				showToast(getString(count == 1 ? R.string.message_success_delete_file : R.string.message_success_delete_files));
			if ((doneCallback != null) & (count != 0))
				doneCallback.onFinish();
			dismiss();
		}, 1500));

		viewModel.progressLiveData.observe(getViewLifecycleOwner(), this::updateProgress);

		// Closes on request and notifies doneCallback even if deletion has not finished.
		binding.actionButton.setOnClickListener(v -> {
			if (doneCallback != null) doneCallback.onFinish();
			dismiss();
		});
	}

	public void updateProgress(Integer progress) {
		binding.progressBar.setProgress(progress);
		// With no known total, as in folder deletion, only the raw count is shown, so there is no
		// division by zero.
		if (viewModel.totalCount == 0) {
			binding.messageView.setText(String.valueOf(progress));
			return;
		}
		// Floating division avoids integer truncation, e.g. 3 of 8 gives 37.5, shown as 37%.
		double percentage = progress * 100 / (double) viewModel.totalCount;
		binding.messageView.setText(progress + "/" + viewModel.totalCount);
		binding.titleView.setText((int) percentage + "%");
	}
}
