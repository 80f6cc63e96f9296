/*
 * Bottom sheet for choosing the age of old files, stored in CleanerSettings.fileDurationType.
 * onViewCreated checks the button for the stored value before attaching the change listener, so
 * only a user's choice triggers saveDuration. That call writes the new value, notifies
 * dismissListener with a null dialog and closes the sheet. The action button and the options
 * layout close it without saving.
 */
package ui.oldfiles.duration;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.prefs.settings.CleanerSettings;
import app.ui.binding.RadioGroupBinding4;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;

public class ChangeOldFilesDurationDialog extends BaseBottomSheetFragment<RadioGroupBinding4,
        DefaultViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_change_old_files_duration;
    }
    public DialogInterface.OnDismissListener dismissListener;
    @Override
    public void injectComponent(ServiceBinding binding) {
        FeatureComponent Log = (FeatureComponent) binding;
        viewModel = Log.createReportEngine();
    }
    public static ChangeOldFilesDurationDialog newInstance(DialogInterface.OnDismissListener listener) {
        ChangeOldFilesDurationDialog fragment = new ChangeOldFilesDurationDialog();
        fragment.setCancelable(true);
        fragment.dismissListener = listener;
        return fragment;
    }
    /**
     * Re-reads CleanerSettings just before writing, so only fileDurationType changes.
     * dismissListener is called without a null check, so newInstance must receive a listener.
     */
    public final void saveDuration(CleanerSettings.FileDurationType durationType) {
        CleanerSettings settings = viewModel.view.getSettings().getCleanerSettings();
        settings.fileDurationType = durationType;
        viewModel.view.getSettings().saveCleanerSettings(settings);
        dismissListener.onDismiss(null);
        dismiss();
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CleanerSettings settings = viewModel.view.getSettings().getCleanerSettings();
        // Example: a stored OLD checks radio_button_old. A null value throws in this enum switch,
        // and an unmatched one leaves nothing checked.
        switch (settings.fileDurationType) {
            case RECENT:
                binding.radioGroup.check(R.id.radio_button_recent);
                break;
            case OLD:
                binding.radioGroup.check(R.id.radio_button_old);
                break;
            case VERY_OLD:
                binding.radioGroup.check(R.id.radio_button_very_old);
                break;
        }
        // Registered after the initial check(), so restoring the stored value does not save and
        // close the sheet at once.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_button_recent:
                    saveDuration(CleanerSettings.FileDurationType.RECENT);
                    break;
                case R.id.radio_button_old:
                    saveDuration(CleanerSettings.FileDurationType.OLD);
                    break;
                case R.id.radio_button_very_old:
                    saveDuration(CleanerSettings.FileDurationType.VERY_OLD);
                    break;
            }
        });
        // A null listener still marks footerLayout clickable, so taps on it are consumed there and
        // do not reach a parent view.
        binding.footerLayout.setOnClickListener(null);
        binding.actionButton.setOnClickListener(v -> dismiss());
        binding.optionsLayout.setOnClickListener(v -> dismiss());
    }
}
