/*
 * Collects a lock password of at least six characters, either as a first entry or as a confirming
 * second entry when repeatMode is set. newInstance stores the repeat flag in the arguments, which
 * the base onCreate reads. onViewCreated keeps password in step with the input and styles the
 * button from its length. The click handler checks the length and, in repeat mode, a match with
 * callback.getKey(). It then passes the password to callback.setKey and calls onDone. The
 * lock-type button opens a dialog whose choice goes to callback.applyLockType.
 */
package app.lock.setup.password;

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
import app.ui.binding.CustomButtonInputBinding;

/**
 * <p>User interface for the password access lock set up.</p>
 * <p>
 * In order to prevent an accidental misspell of the password, user is asked to enter his
 * password two times.</p>
 */
public class PasswordSetFragment extends BaseLockFragment<CustomButtonInputBinding, LockViewModel> {

    /**
     * Starts empty rather than null, so the length checks work before the first keystroke.
     */
    public String password = "";

    /**
     * The flag goes under "REPEAT_MODE", the same key BaseLockFragment.onCreate reads into
     * repeatMode: false gives the first entry screen, true the confirmation screen.
     */
    public static PasswordSetFragment newInstance(boolean repeatPassword) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("REPEAT_MODE", repeatPassword);
        PasswordSetFragment instance = new PasswordSetFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void injectComponent(ServiceBinding binding) {
        // The view model comes from the feature component, so the binding passed in must be a
        // FeatureComponent or the cast throws.
        viewModel = ((FeatureComponent) binding).lockViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_password_lock;
    }

    public void onLockTypeClick(View view) {
        // PASSWORD is passed as the current type; the type picked in the dialog goes to
        // callback.applyLockType.
        LockTypeDialog.newInstance(callback::applyLockType, LockSettings.LockType.PASSWORD).showFragment(getChildFragmentManager(), "dialogLockType");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.contentBinding.button.setOnClickListener(this::onLockTypeClick);
        binding.contentBinding.title.setText(repeatMode ? getResources().getString(R.string.title_repeat_password) : getResources().getString(R.string.title_set_password));
        binding.contentBinding.message.setText(getResources().getString(R.string.message_set_password));

        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replaced on every edit, so it always holds the full current text.
                password = s.toString();
                // Only the look changes: "abc123" (6 characters) shows as enabled, "abc12" does
                // not, and clicks still reach the listener either way.
                binding.button.setEnableStyle(password.length() >= 6);
            }
        });

        binding.button.setOnClickListener(v -> {
            // Checked again here because the listener runs even while the button is styled as
            // disabled.
            if (password.length() < 6) {
                showToast(getResources().getString(R.string.message_set_password));
                return;
            }
            /*  In repeat mode the password has to match the first one, otherwise the user
            is notified.*/
            if (repeatMode  && !callback.getKey().equals(password)) {
                // The check is exact and case-sensitive, so "Secret1" against "secret1" stops here
                // and the step is not finished.
                showToast(getResources().getString(R.string.message_repeat_password_wrong));
                return;
            }

            /*  The password is handed to the callback and this step is finished.*/
            callback.setKey(password);
            // setKey comes first so the callback already holds the key when it handles onDone.
            callback.onDone();
        });
    }
}
