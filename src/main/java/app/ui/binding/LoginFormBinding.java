/*
 * Abstract holder for a login form: an included action bar binding, name, email and password
 * inputs, an account dropdown, a submit button and a status text. A subclass passes views it has
 * already found, and the constructor stores them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding includedToolbar;

    @NonNull
    public final AutoCompleteTextView accountDropdown;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final CustomMaterialButton submitButton;

    @NonNull
    public final TextView statusText;

    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding _includedToolbar, CustomMaterialButton _submitButton
            , TextInputEditText _emailInput, TextInputEditText _passwordInput
            , AutoCompleteTextView _accountDropdown, TextInputEditText _nameInput
            , TextView _statusText, TextView _txt_no_device) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = _includedToolbar;
        // Marks the included toolbar binding as contained by this one, which ViewDataBinding uses
        // to link the nested binding to its parent; it follows the assignment so the final field
        // is already set.
        setContainedBinding(this.includedToolbar);
        this.submitButton = _submitButton;
        this.emailInput = _emailInput;
        this.passwordInput = _passwordInput;
        this.accountDropdown = _accountDropdown;
        this.nameInput = _nameInput;
        this.statusText = _statusText;
    }
}
