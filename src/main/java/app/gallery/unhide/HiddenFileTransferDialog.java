/*
 * Bottom-sheet dialog that unhides a list of hidden entries, either single files or whole folders,
 * and reports the result. onCreate reads the entries and their kind from the arguments and hands
 * them to HiddenFileUnhideViewModel, which injectComponent builds. The view model then posts a
 * running count to progress and the number of files moved to doneCount. onViewCreated observes
 * both: progress updates the counter text, and doneCount shows success or failure, plays the
 * animation, calls doneCallback on success and dismisses. The Cancel button calls doneCallback and
 * dismisses at any time.
 */
package app.gallery.unhide;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.gardevio.core.AppSession;
import app.security.model2.OnFinishListener;
import app.security.model2.StorageKind;
import app.background.CacheFolderLoader;
import app.ui.binding.MotionButtonBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gallery.hide.HideFilesDialog;
import app.gardevio.util.SchedulerProvider;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import timber.log.Timber;

public class HiddenFileTransferDialog extends BaseBottomSheetFragment<MotionButtonBinding, HiddenFileUnhideViewModel> {
    /**
     * Called when the dialog closes after a successful unhide or when Cancel is pressed; it may be
     * null, and then closing only dismisses.
     */
    public OnFinishListener doneCallback;


    /**
     * Builds the dialog with its entries and kind in the arguments so they survive recreation;
     * setCancelable(false) is set before showing.
     */
    public static HiddenFileTransferDialog newInstance(ArrayList fileEntries, StorageKind dataType) {
        HiddenFileTransferDialog fragment = new HiddenFileTransferDialog();
        fragment.setCancelable(false);
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_DATA_TYPE", dataType);
        args.putParcelableArrayList("EXTRA_DATA", fileEntries);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments no unhide is started, so neither progress nor doneCount ever posts and
        // the result steps in onViewCreated never run.
        if (getArguments() != null) {
            // A missing kind makes ordinal() throw inside the try, and the error is only logged;
            // kinds with ordinals other than 0 and 1 start nothing.
            try {
                StorageKind dataType = (StorageKind) getArguments().getSerializable("EXTRA_DATA_TYPE");
                // the first kind holds single files, the second whole folders
                switch (dataType.ordinal()) {
                    case 1:
                        viewModel.unhideFolders(getArguments().getParcelableArrayList("EXTRA_DATA"));
                        break;
                    case 0:
                        viewModel.unhideFiles(getArguments().getParcelableArrayList("EXTRA_DATA"));
                }
            } catch (Exception e) {
                Timber.e(e);
            }

        }
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        // Builds the view model by hand from the feature component; checkNotNullFromComponent
        // throws if the app component returns null for the session or the scheduler provider.
        FeatureComponent featureComponent = (FeatureComponent) component;
        AppSession appSession = featureComponent.appComponent.appSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.schedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        CacheFolderLoader cacheFolderLoader = featureComponent.cacheFolderLoader();
        viewModel = new HiddenFileUnhideViewModel(appSession, schedulerProvider, cacheFolderLoader);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_hidden_file_transfer;
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        showFragment(fragmentManager, HideFilesDialog.class.getSimpleName());
    }

    /**
     * Fills the two format arguments with the count of files started so far and viewModel.total,
     * for example 3 and 10 while the third of ten files is being moved.
     */
    public void showProgress(Integer count) {
        String formatProgress = String.format(getString(R.string.text_progress_transfer_file), count, viewModel.total);
        binding.txtProgress.setText(formatProgress);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The result is shown 1.5 s after it arrives and the dialog closes 2.5 s later; isAdded()
        // guards both steps against a detached fragment.
        viewModel.doneCount.observe(getViewLifecycleOwner(), doneCount -> {
            new Handler().postDelayed(() -> {
                if (!isAdded()) return;

                // Zero moved files counts as failure, shows the retry message and skips
                // doneCallback.
                if (doneCount == 0) {
                    getBinding().subtitleText.setText(getString(R.string.message_error_occurred_try_again));
                    getBinding().animationView.setAnimation("failure.json");
                } else {
                    getBinding().subtitleText.setText(doneCount + " " + getString(R.string.message_success_un_hide_files));
                    getBinding().animationView.setAnimation("success_tick.json");
                }

                getBinding().motionLayout.transitionToEnd();
                getBinding().animationView.playAnimation();

                new Handler().postDelayed(() -> {
                    if (!isAdded()) return;
                    if (doneCallback != null && doneCount != 0)
                        doneCallback.onFinish();
                    dismiss();
                }, 2500);

            }, 1500);

        });

        // The view model posts with postValue from its worker thread, and LiveData delivers each
        // value here on the main thread, so showProgress can touch the views.
        viewModel.progress.observe(getViewLifecycleOwner(), this::showProgress);


        // Closing by hand always notifies doneCallback, even before the unhide has finished.
        binding.btnCancel.setOnClickListener(v -> {
            if (doneCallback != null)
                doneCallback.onFinish();
            dismiss();
        });
    }
}
