/*
 * Bottom sheet for picking PIN, pattern or password. On view creation it reads the stored
 * LockSettings, checks and labels the matching button, and only then attaches a change listener. A
 * newly checked button, or a tap on the current one, goes through selectType, which closes the
 * sheet before notifying typeListener. Taps on the root layout or the submit button just close it.
 */
package ui.locktype;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.prefs.settings.LockSettings;
import app.ui.binding.RadioChoiceBinding2;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.lock.type.dialog.LockTypeSelectionListener;

/**
 * Bottom sheet for choosing the lock type; the current type is labelled as current and picking any
 * type reports it to typeListener.
 */
public class LockTypeDialog extends BaseBottomSheetFragment<RadioChoiceBinding2, DefaultViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_change_lock_type;
    }
    public LockTypeSelectionListener typeListener;
    public LockSettings.LockType selectedType;
    public RadioGroup typeGroup;
    @Override
    public void injectComponent(ServiceBinding composable) {
        FeatureComponent service = (FeatureComponent) composable;
        // The view model comes from the injected FeatureComponent, and onViewCreated reads the
        // session settings through it.
        viewModel = service.createReportEngine();
    }
    public static LockTypeDialog newInstance(LockTypeSelectionListener listener) {
        LockTypeDialog fragment = new LockTypeDialog();
        // Held only in a field. If it is null, the guards in the click and change listeners ignore
        // every selection.
        fragment.typeListener = listener;
        fragment.setCancelable(true);
        return fragment;
    }
    /**
     * Appends the current-type label to the button with radioId and makes a tap on it re-report the
     * current type, since checking an already checked button fires no change event.
     */
    @SuppressLint("SetTextI18n")
    public final void markSelected(int radioId) {
        // Casts each direct child of typeGroup to RadioButton, so every child must be one; stops
        // at the first matching id.
        for (int i = 0; i < typeGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) typeGroup.getChildAt(i);
            if (button.getId() == radioId) {
                String defaultText = getResources().getString(R.string.text_default_selected_label);
                button.setText(button.getText() + " " + defaultText);
                button.setOnClickListener(v -> {
                    if (typeListener != null) {
                        // Reports selectedType, the stored type read in onViewCreated.
                        selectType(selectedType);
                    }
                });
                break;
            }
        }
    }
    /**
     * Closes the sheet first and then notifies. It does not check typeListener itself, so each
     * caller guards against null.
     */
    public final void selectType(LockSettings.LockType lockType) {
        super.dismiss();
        typeListener.onLockTypeSelected(lockType);
    }
    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeGroup = binding.choiceGroup;
        LockSettings lockSettings = viewModel.view.getSettings().getLockSettings();
        selectedType = lockSettings.lockType;
        // An enum switch throws NullPointerException on a null lockType; a type with no case
        // leaves nothing checked or labelled.
        switch (selectedType) {
            case PIN:
                typeGroup.check(R.id.radio_button_pin);
                markSelected(R.id.radio_button_pin);
                break;
            case PATTERN:
                typeGroup.check(R.id.radio_button_pattern);
                markSelected(R.id.radio_button_pattern);
                break;
            case PASSWORD:
                typeGroup.check(R.id.radio_button_password);
                markSelected(R.id.radio_button_password);
                break;
        }
        // Attached only after the initial check(), so restoring the stored type does not report a
        // selection and close the sheet at once.
        typeGroup.setOnCheckedChangeListener((radioGroup, radioId) -> {
            if (typeListener == null) {
                return;
            }
            switch (radioId) {
                case R.id.radio_button_pin:
                    selectType(LockSettings.LockType.PIN);
                    break;
                case R.id.radio_button_pattern:
                    selectType(LockSettings.LockType.PATTERN);
                    break;
                case R.id.radio_button_password:
                    selectType(LockSettings.LockType.PASSWORD);
                    break;
            }
        });
        // setOnClickListener marks the view clickable even with a null listener, so taps on the
        // options area are consumed there and not passed to its parent.
        binding.optionsLayout.setOnClickListener(null);
        binding.submitButton.setOnClickListener(v -> dismiss());
        binding.rootLayout.setOnClickListener(v -> dismiss());
    }

    // cancelling only dismisses the sheet
    @Override
    public void onCancel(DialogInterface dialog) {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // A plain pass-through; selectType and onCancel call super.dismiss() directly.
        super.dismiss();
    }
}
