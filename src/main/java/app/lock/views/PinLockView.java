/*
 * PIN lock input with an on-screen keypad. Each of ten buttons appends its text to the PinView
 * while the keypad is enabled, and delete removes the last character. A text watcher checks the
 * value whenever it holds four or more characters, then reports a wrong PIN to the host or
 * unlocks. A keypad button whose text equals the forgot-password string opens that flow instead of
 * entering text. Each key press gives a haptic tick if that setting is on.
 */
package app.lock.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bitbaan.antimalware.R;
import com.chaos.view.PinView;

import app.lock.screen.LockScreenView;
import app.ui.binding.FragmentPinKeypadBindingBase;
import app.util.DeviceUtils;

@SuppressLint("ViewConstructor")
public class PinLockView extends LockViewBase<FragmentPinKeypadBindingBase> {

    public PinView pinInput;

    public PinLockView(Context context, LockScreenView host) {
        super(context, host);
    }

    /**
     * Gives a keypad button the shared font and a ripple background. Clicks are routed to
     * onKeypadPressed, which reads this button's own text.
     */
    private void setButtonConfigs(TextView button) {
        button.setTypeface(typeface);
        button.setClickable(true);
        button.setFocusable(true);
        button.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.blue_ripple, null));
        button.setOnClickListener(view -> onKeypadPressed(button, view));
    }

    @Override
    public void resetInput() {
        // Clearing fires the watcher with an empty value, which is under four characters, so no
        // check runs.
        if (pinInput.getText() != null)
            pinInput.getText().clear();
        // Disabling the keypad container stops the keypad buttons from entering digits.
        getViewDataBinding().keypadLayout.setEnabled(false);
    }

    @Override
    public void enableInput() {
        // Only the container is enabled. onKeypadPressed checks it before appending, so this flag
        // is what gates entry.
        getViewDataBinding().keypadLayout.setEnabled(true);
    }

    @Override
    public void setupViews() {
        pinInput = getViewDataBinding().pinView;

        setButtonConfigs(getViewDataBinding().keypadButton1);
        setButtonConfigs(getViewDataBinding().keypadButton2);
        setButtonConfigs(getViewDataBinding().keypadButton3);
        setButtonConfigs(getViewDataBinding().keypadButton4);
        setButtonConfigs(getViewDataBinding().keypadButton5);
        setButtonConfigs(getViewDataBinding().keypadButton6);
        setButtonConfigs(getViewDataBinding().keypadButton7);
        setButtonConfigs(getViewDataBinding().keypadButton8);
        setButtonConfigs(getViewDataBinding().keypadButton9);
        setButtonConfigs(getViewDataBinding().keypadButton10);

        getViewDataBinding().forgotPasswordButton.setOnClickListener(view -> host.onForgotPassword());
        getViewDataBinding().deleteButton.setOnClickListener(view -> deleteLastDigit());

        pinInput.setTypeface(typeface);
        // The PinView stays disabled, so it cannot be typed into directly. Keypad presses edit its
        // Editable in code, which still fires the watcher below.
        pinInput.setEnabled(false);
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Example: "123" returns here, and "1234" is checked. Any later change at length
                // four or more, such as a fifth digit or deleting from five back to four, runs the
                // check again.
                if (value.length() < 4) return;

                if (!settings.checkPassword(value)) {
                    host.onWrongPassword(getContext().getString(R.string.message_wrong_lock_pin));
                    return;
                }

                host.unlock();
            }
        });
    }

    public final void deleteLastDigit() {
        Editable editable = pinInput.getText();
        // An empty text is skipped, since delete(-1, 0) would throw.
        if (editable != null && editable.length() > 0) {
            int len = editable.length();
            editable.delete(len - 1, len);
        }
    }

    public void onKeypadPressed(TextView button, View view) {

        //Perform operation according to button
        String btnText = button.getText().toString();
        // The forgot-password key is recognized only by comparing its label with the string
        // resource.
        if (btnText.equals(context.getResources().getString(R.string.text_btn_forgot_password))) {
            host.onForgotPassword();
        } else {
            Editable editable = pinInput.getText();
            // After resetInput disables the keypad, presses append nothing, but the haptic tick
            // below still runs.
            if (editable != null && getViewDataBinding().keypadLayout.isEnabled())
                editable.append(btnText);
        }

        //Make feedback tic when button clicked
        if (settings.getSettings().hapticFeedback)
            DeviceUtils.vibrate(context, 5);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pin_view;
    }
}
