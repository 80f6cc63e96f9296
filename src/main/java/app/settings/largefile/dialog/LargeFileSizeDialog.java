/*
 * Bottom sheet for picking the cleaner's large-file size class. It checks the radio button that
 * matches the saved CleanerSettings value. Picking another option saves it, notifies the caller's
 * dismiss listener, and closes the sheet. The close button and taps outside the options panel
 * dismiss without saving.
 */
package app.settings.largefile.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.ui.binding.RadioOptionsBinding;
import app.prefs.settings.CleanerSettings;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;

public class LargeFileSizeDialog extends BaseBottomSheetFragment<RadioOptionsBinding, DefaultViewModel> {

    /**
     * Set only by newInstance and called by setFileSize without a null check, so instances must
     * come from newInstance.
     */
    public DialogInterface.OnDismissListener onDismissListener;

    public static LargeFileSizeDialog newInstance(DialogInterface.OnDismissListener onDismissListener) {
        LargeFileSizeDialog dialog = new LargeFileSizeDialog();
        dialog.setCancelable(true);
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @Override
    public void injectComponent(ServiceBinding businessComponent) {
        final FeatureComponent featureComponent = (FeatureComponent) businessComponent;
        // Only the view model is injected; all settings are read through its session.
        viewModel = featureComponent.createReportEngine();
    }

    public final void setFileSize(CleanerSettings.FileSizeType fileSizeType) {
        // Reads the current settings object, changes only its size field, and saves it back.
        CleanerSettings settings = viewModel.session.getSettings().getCleanerSettings();
        settings.fileSizeType = fileSizeType;
        viewModel.session.getSettings().saveCleanerSettings(settings);
        // The listener receives null instead of a DialogInterface, so it must not rely on its
        // argument.
        onDismissListener.onDismiss(null);
        dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CleanerSettings.FileSizeType fileType = viewModel.session.getSettings().getCleanerSettings().fileSizeType;
        switch (fileType) {
            case SMALL:
                binding.radioGroup.check(R.id.radio_button_small);
                break;
            case MEDIUM:
                binding.radioGroup.check(R.id.radio_button_medium);
                break;
            case LARGE:
                binding.radioGroup.check(R.id.radio_button_large);
                break;
            case HUGE:
                binding.radioGroup.check(R.id.radio_button_huge);
                break;
        }

        // Registered after the initial check, so opening the sheet neither saves nor dismisses.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_button_small:
                    setFileSize(CleanerSettings.FileSizeType.SMALL);
                    break;
                case R.id.radio_button_medium:
                    setFileSize(CleanerSettings.FileSizeType.MEDIUM);
                    break;
                case R.id.radio_button_large:
                    setFileSize(CleanerSettings.FileSizeType.LARGE);
                    break;
                case R.id.radio_button_huge:
                    setFileSize(CleanerSettings.FileSizeType.HUGE);
                    break;
            }
        });

        // A null click listener still makes the options panel clickable, so taps on it do not
        // reach the container's dismiss.
        binding.optionsLayout.setOnClickListener(null);
        binding.button.setOnClickListener(v -> dismiss());
        binding.container.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_change_large_file_size;
    }

}
