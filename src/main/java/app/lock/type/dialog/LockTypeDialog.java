/*
 * Bottom sheet that lets the user pick PIN, pattern or password with radio buttons. On show, it
 * checks the radio for the given type, or for the type stored in the lock settings when none was
 * given. Picking another radio closes the sheet and reports the type to the
 * LockTypeSelectionListener passed to newInstance. The confirm button, the container and
 * cancelling only close it.
 */
package app.lock.type.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.util2.AppUtils;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.prefs.settings.LockSettings;
import app.ui.binding.RadioTimeBinding;

public class LockTypeDialog extends BaseBottomSheetFragment<RadioTimeBinding, DefaultViewModel> {

    /**
     * Set only through newInstance; with no listener, changes to the radio group are ignored.
     */
    public LockTypeSelectionListener listener;

    public LockSettings.LockType lockType;

    public static LockTypeDialog newInstance(LockTypeSelectionListener listener,
                                             LockSettings.LockType lockType) {
        LockTypeDialog dialog = new LockTypeDialog();
        dialog.listener = listener;
        dialog.lockType = lockType;
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_select_lock_type;
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = component.viewModel();
    }

    /**
     * Dismisses before notifying, so the listener runs while the sheet is already closing.
     */
    public final void selectLockType(LockSettings.LockType lockType) {
        dismiss();
        listener.onLockTypeSelected(lockType);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title text is shown only when AppUtils reports fingerprint support.
        if (AppUtils.isFingerprintAvailable(getContext()))
            binding.titleText.setVisibility(View.VISIBLE);

        // A null type from newInstance falls back to the type saved in the lock settings.
        if (lockType == null) {
            lockType = viewModel.view.getSettings().getLockSettings().lockType;
        }

        switch (lockType) {
            case PASSWORD -> binding.radioGroup.check(R.id.radio_button_password);
            case PATTERN -> binding.radioGroup.check(R.id.radio_button_pattern);
            case PIN -> binding.radioGroup.check(R.id.radio_button_pin);
        }

        // Attached after the initial check above, so that programmatic check does not reach the
        // listener; only later changes do.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (listener == null)
                return;
            switch (checkedId) {
                case R.id.radio_button_pin:
                    selectLockType(LockSettings.LockType.PIN);
                    break;
                case R.id.radio_button_pattern:
                    selectLockType(LockSettings.LockType.PATTERN);
                    break;
                case R.id.radio_button_password:
                    selectLockType(LockSettings.LockType.PASSWORD);
                    break;
            }
        });

        binding.confirmButton.setOnClickListener(v -> dismiss());
        binding.container.setOnClickListener(v -> dismiss());
    }
}
