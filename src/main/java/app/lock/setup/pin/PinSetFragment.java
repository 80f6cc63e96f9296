/*
 * Collects a four-digit lock PIN, either as a first entry or as a confirming second entry when
 * repeatMode is set. newInstance stores the repeat flag in the arguments, which the base onCreate
 * reads. The text watcher keeps pin current; at exactly four characters it hides the keyboard and
 * styles the button as enabled. The button runs validatePin, which checks the length and, in
 * repeat mode, a match with callback.getKey(). It then passes the PIN to callback.setKey and calls
 * onDone. The lock-type button opens a dialog whose choice goes to callback.applyLockType.
 */
package app.lock.setup.pin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.lock.presentation.BaseLockFragment;
import app.lock.presentation.LockViewModel;
import app.lock.type.dialog.LockTypeDialog;
import app.prefs.settings.LockSettings;
import app.ui.binding.AbstractPinBinding;

/**
 * <p>User interface for the PIN access lock set up.</p>
 * <p>
 * <p>In order to prevent an accidental misspell of the PIN, user is asked to enter his PIN two
 * times.</p>
 */
public class PinSetFragment extends BaseLockFragment<AbstractPinBinding, LockViewModel> {

    /**
     * Starts empty, so validatePin rejects a click made before any digit is typed.
     */
    public String pin = "";

    /**
     * The argument is the repeat flag, stored under "REPEAT_MODE" for BaseLockFragment.onCreate to
     * read.
     */
    public static PinSetFragment newInstance(boolean key) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("REPEAT_MODE", key);
        PinSetFragment instance = new PinSetFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void injectComponent(ServiceBinding binding) {
        viewModel = ((FeatureComponent) binding).lockViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_pin_lock;
    }

    public void onLockTypeClick(View view) {
        // PIN is passed as the current type; the type picked in the dialog goes to
        // callback.applyLockType.
        LockTypeDialog.newInstance(callback::applyLockType, LockSettings.LockType.PIN).showFragment(getChildFragmentManager(), "dialogLockType");
    }

    /**
     * Runs on every button click whatever the button style, so it repeats the length check itself.
     */
    public final void validatePin() {
        if (pin.length() < 4) {
            // Any PIN shorter than four characters, for example "123", stops here and the
            // instruction message is shown again.
            showToast(getResources().getString(R.string.message_set_pin));
            return;
        }
        /*  In repeat mode the PIN has to match the first one, otherwise the user
            is notified.*/
        if (repeatMode && !callback.getKey().equals(pin)) {
            // The comparison is exact, so "1234" against a first entry of "1243" stops here.
            showToast(getResources().getString(R.string.message_repeat_pin_wrong));
            return;
        }

        /*  The PIN is handed to the callback and this step is finished.*/
        callback.setKey(pin);
        // Called after setKey so the callback holds the PIN when it moves on.
        callback.onDone();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbarInclude.lockTypeButton.setOnClickListener(this::onLockTypeClick);
        binding.toolbarInclude.title.setText(repeatMode ? getResources().getString(R.string.title_repeat_pin) : getResources().getString(R.string.title_set_pin));
        binding.toolbarInclude.message.setText(getResources().getString(R.string.message_set_pin));

        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                pin = s.toString();
                // Only exactly four characters enable the button. Five or more fall to the else
                // branch, and validatePin's check (at least four) would still accept them.
                if (pin.length() == 4) {
                    // The keyboard is hidden once four characters are entered, which leaves the
                    // button in view.
                    host.hideKeyboard();
                    binding.button.setEnableStyle(true);
                } else {
                    binding.button.setEnableStyle(false);
                }
            }
        });

        // The check is kept in validatePin rather than inline, so it can also be called from
        // outside the click listener.
        binding.button.setOnClickListener(v -> validatePin());
    }
}
