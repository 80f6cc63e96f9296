/*
 * Password lock input. Tapping the action button reads the field; fewer than six characters shows
 * a toast. Otherwise the text is checked against the stored password, and the view either reports
 * a wrong password to the host or unlocks. The label opens the forgot-password flow, and Enter or
 * Back in the field only closes the keyboard.
 */
package app.lock.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bitbaan.antimalware.R;

import app.lock.screen.LockScreenView;
import app.ui.binding.InputBaseBinding;

@SuppressLint("ViewConstructor")
public class PasswordLockView extends LockViewBase<InputBaseBinding> {

    public EditText passwordInput;

    public PasswordLockView(Context context, LockScreenView host) {
        super(context, host);
    }

    @Override
    public void resetInput() {
        // The field stays cleared and disabled until enableInput turns it back on.
        passwordInput.getText().clear();
        passwordInput.setEnabled(false);
    }

    @Override
    public void enableInput() {
        passwordInput.setEnabled(true);
    }

    @Override
    public void setupViews() {
        passwordInput = getViewDataBinding().inputField;
        getViewDataBinding().labelText.setTypeface(typeface);
        getViewDataBinding().labelText.setOnClickListener(view -> host.onForgotPassword());

        passwordInput.setOnFocusChangeListener(host::onFocusChanged);
        // The key is consumed by returning true, on both key-down and key-up. Back in this field
        // therefore only hides the keyboard and does not go on to other back handling.
        passwordInput.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // setFocusableInTouchMode(true) also makes the view focusable again. So the pair
                // drops focus now, but a later touch can still focus the field.
                view.setFocusable(false);
                view.setFocusableInTouchMode(true);
                view.clearFocus();
                return true;
            }
            return false;
        });

        getViewDataBinding().actionButton.setOnClickListener(view -> {
            passwordInput.clearFocus();
            String password = passwordInput.getText().toString();

            // check password length
            if (password.length() < 6) {
                host.showToast(context.getString(R.string.message_set_password));
                return;
            }

            if (!settings.checkPassword(password)) {
                host.onWrongPassword(getContext().getString(R.string.message_wrong_lock_password));
                return;
            }

            host.unlock();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.password_view;
    }
}
