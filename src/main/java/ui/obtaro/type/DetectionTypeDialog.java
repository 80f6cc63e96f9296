/*
 * Bottom sheet for choosing the detection type stored in ObtaRoSettings. onViewCreated checks the
 * button for the stored type and only then attaches onTypeChecked, so the initial check saves
 * nothing. A later check saves the new type, logs an analytics event, notifies dismissListener and
 * closes the sheet. Taps on the button or the root view only close it.
 */
package ui.obtaro.type;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.prefs.settings.ObtaRoSettings;
import app.ui.binding.RadioGroupBinding3;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;

public class DetectionTypeDialog extends BaseBottomSheetFragment<RadioGroupBinding3,
        DefaultViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_change_nosy_detection_type;
    }
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent Log = (FeatureComponent) serviceBinding;
        viewModel = Log.createReportEngine();
    }
    public static DetectionTypeDialog newInstance(DialogInterface.OnDismissListener onDismissListener) {
        DetectionTypeDialog typeDialog = new DetectionTypeDialog();
        typeDialog.setCancelable(true);
        // saveType calls this without a null check, so a listener must be supplied.
        typeDialog.dismissListener = onDismissListener;
        return typeDialog;
    }
    public final void saveType(ObtaRoSettings.NosyDetectionType detectionType) {
        ObtaRoSettings settings = viewModel.view.getSettings().getObtaRoSettings();
        settings.nosyDetectionType = detectionType;
        viewModel.view.getSettings().saveObtaRoSettings(settings);
        // Passes null as the DialogInterface, so the listener cannot rely on its argument. It is
        // called before dismiss(), so it runs while the sheet is still showing.
        dismissListener.onDismiss(null);
        dismiss();
    }
    public void onTypeChecked(RadioGroup group, int checkedId) {
        // The many-attempts event is logged before the save and the wrong-lock event after it; any
        // other id does nothing.
        switch (checkedId) {
            case R.id.radio_button_to_many_attempts:
                viewModel.view.getAnalytics().logEvent("nosy_detector_set_many_attempts_type");
                saveType(ObtaRoSettings.NosyDetectionType.TO_MANY_ATTEMPTS);
                break;
            case R.id.radio_button_wrong_lock:
                saveType(ObtaRoSettings.NosyDetectionType.WRONG_LOCK);
                viewModel.view.getAnalytics().logEvent("nosy_detector_set_wrong_pass_type");
                break;
        }
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ObtaRoSettings settings = viewModel.view.getSettings().getObtaRoSettings();
        // An enum switch throws on a null stored type; an unmatched type leaves no button checked.
        switch (settings.nosyDetectionType) {
            case TO_MANY_ATTEMPTS:
                binding.radioGroup.check(R.id.radio_button_to_many_attempts);
                break;
            case WRONG_LOCK:
                binding.radioGroup.check(R.id.radio_button_wrong_lock);
                break;
        }
        binding.radioGroup.setOnCheckedChangeListener(this::onTypeChecked);
        // A null listener still makes the container clickable, so taps on it are consumed there
        // rather than passed to its parent.
        binding.container.setOnClickListener(null);
        binding.button.setOnClickListener(v -> dismiss());
        binding.root.setOnClickListener(v -> dismiss());
    }
}
