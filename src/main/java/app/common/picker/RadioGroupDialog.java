package app.common.picker;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.di.component.ServiceBinding;
import app.ui.binding.RadioChoiceBinding;
import app.util.DeviceUtils;

import java.util.List;

/**
 * A {@link BaseBottomSheetFragment} that shows multiple choice items in the form of a
 * {@link android.widget.RadioButton}. When a user clicks an item, the caller is
 * notified via a {@link OnItemSelectedListener} and the dialog is dismissed.
 *
 * @see OnItemSelectedListener
 */
public class RadioGroupDialog<T extends DisplayItem>
        extends BaseBottomSheetFragment<RadioChoiceBinding, DefaultViewModel> {

    public interface OnItemSelectedListener<T extends DisplayItem> {
        void onSelected(RadioItem<T> radioItem);
    }

    public int titleResId;
    public List<RadioItem<T>> items;
    public OnItemSelectedListener<T> listener;

    /**
     * The dialog state is held in fields rather than arguments, so it is not restored if the
     * fragment is recreated; a recreated dialog closes.
     */
    public static <T extends DisplayItem> RadioGroupDialog<T> newInstance(int titleResId, List<RadioItem<T>> items,
                                                                          OnItemSelectedListener<T> listener) {
        RadioGroupDialog<T> dialog = new RadioGroupDialog<>();
        dialog.setCancelable(true);
        dialog.listener = listener;
        dialog.items = items;
        dialog.titleResId = titleResId;
        return dialog;
    }

    /**
     * Handles the event where the checked {@link RadioButton} changes.
     *
     * @param radioGroup the group whose checked button changed
     * @param checkedInt the ID of the checked button, which is the index of its item
     */
    public void onRadioChecked(RadioGroup radioGroup, int checkedInt) {
        // Get the item of the newly checked radio button.
        RadioItem<T> radioItem = items.get(checkedInt);

        // Notify the OnItemSelectedListener that an item has been selected.
        listener.onSelected(radioItem);
        // The dismissal is delayed 250 ms, so the new check state is visible before the sheet
        // closes.
        new Handler().postDelayed(this::dismiss, 250);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (items == null) {
            dismiss();
            return;
        }
        // Generate a radio button for each item.
        for (int i = 0; i < items.size(); i++) {
            RadioItem<T> radioItem = items.get(i);
            // Falls back to a freshly obtained inflater when the cached one is not yet set.
            LayoutInflater inflater = getLayoutInflater();
            // Inflated without a parent; the layout params are supplied when it is added to the
            // group.
            RadioButton radioButton = (AppCompatRadioButton) inflater.inflate(R.layout.radio_button_row, null);

            // Set the ID of the radio button so that event handlers can identify which item
            // was selected.
            radioButton.setId(i);

            // Set the display text of the radio button from the item resource.
            radioButton.setText(getString(radioItem.item.getDisplayTitle()));

            // Set whether or not the radio button is checked.
            radioButton.setChecked(radioItem.checked);

            // Add row to the radio group.
            binding.radioGroup.addView(radioButton,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DeviceUtils.dpToPx(50.0F))
            );
        }

        // Set the title text of the dialog.
        binding.txtTitle.setText(getString(titleResId));

        // Notify the listener and dismiss the dialog when a radio button is checked.
        binding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        // Clearing the listener on the curve panel means taps inside it do nothing here.
        binding.layoutCurve.setOnClickListener(null);
        // Both the close button and a tap on the root outside the panel only dismiss the
        // dialog, without notifying the listener.
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.rootLayout.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_radio_group_selector;
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {

    }
}
