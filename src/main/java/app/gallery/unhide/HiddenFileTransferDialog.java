package app.gallery.unhide;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.data.AppSession;
import app.security.model2.OnFinishListener;
import app.security.model2.StorageKind;
import app.background.CacheFolderLoader;
import app.ui.binding.MotionButtonBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gallery.hide.HideFilesDialog;
import app.gardevio.util.SchedulerProvider;
import d.i.c.z.h0;

import java.util.ArrayList;

import p.a.a;

public class HiddenFileTransferDialog extends BaseBottomSheetFragment<MotionButtonBinding, HiddenFileUnhideViewModel> {
    public OnFinishListener finishCallback;


    /**
     * Builds the dialog with its entries and kind in the arguments so they survive recreation;
     * E1(false) is set before showing.
     */
    public static HiddenFileTransferDialog newInstance(ArrayList fileEntries, StorageKind dataType) {
        HiddenFileTransferDialog fragment = new HiddenFileTransferDialog();
        fragment.E1(false);
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_DATA_TYPE", dataType);
        args.putParcelableArrayList("EXTRA_DATA", fileEntries);
        fragment.u1(args);
        return fragment;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);

        // Starts the unhide once, on creation; a wrong cast or a missing kind is logged instead of
        // crashing the dialog.
        if (Z != null) {
            try {
                StorageKind dataType = (StorageKind) Z.getSerializable("EXTRA_DATA_TYPE");
                // the first kind holds single files, the second whole folders
                switch (dataType.ordinal()) {
                    // Folder entries are first expanded into their hidden files, then unhidden.
                    case 1:
                        viewModel.unhideFolders(Z.getParcelableArrayList("EXTRA_DATA"));
                        break;
                    case 0:
                        viewModel.unhideFiles(Z.getParcelableArrayList("EXTRA_DATA"));
                }
            } catch (Exception e) {
                a.c.d(e);
            }

        }
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        AppSession appSession = featureComponent.appComponent.appSession();
        h0.k(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.schedulerProvider();
        h0.k(schedulerProvider);
        CacheFolderLoader cacheFolderLoader = featureComponent.cacheFolderLoader();
        viewModel = new HiddenFileUnhideViewModel(appSession, schedulerProvider, cacheFolderLoader);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_hidden_file_transfer;
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        Q1(fragmentManager, HideFilesDialog.class.getSimpleName());
    }

    public void showProgress(Integer count) {
        // Shows progress as the current count against viewModel.total, which is set when the
        // unhide chain is built.
        String formatProgress = String.format(x0(R.string.text_progress_transfer_file), count, viewModel.total);
        binding.progressText.setText(formatProgress);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void i1(View view, Bundle savedInstanceState) {
        super.i1(view, savedInstanceState);

        // The result is shown 1.5 s after it arrives and the dialog closes 2.5 s later; C0()
        // guards against a detached fragment.
        viewModel.doneCount.f(z0(), doneCount -> {
            new Handler().postDelayed(() -> {
                if (!C0()) return;

                // Zero moved files counts as failure, shows the retry message and skips
                // finishCallback.
                if (doneCount == 0) {
                    getBinding().subtitleText.setText(x0(R.string.message_error_occurred_try_again));
                    getBinding().animationView.setAnimation("failure.json");
                } else {
                    getBinding().subtitleText.setText(doneCount + " " + x0(R.string.message_success_un_hide_files));
                    getBinding().animationView.setAnimation("success_tick.json");
                }

                getBinding().motionLayout.L();
                getBinding().animationView.f();

                new Handler().postDelayed(() -> {
                    if (finishCallback != null && doneCount != 0)
                        finishCallback.onFinish();
                    z1();
                }, 2500);

            }, 1500);

        });

        viewModel.progress.f(z0(), this::showProgress);


        // Closing by hand always notifies finishCallback, even before the unhide has finished.
        binding.button.setOnClickListener(v -> {
            if (finishCallback != null)
                finishCallback.onFinish();
            z1();
        });
    }
}
