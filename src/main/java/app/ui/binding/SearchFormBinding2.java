/*
 * Abstract holder for a search form with an included two-column binding, email and password
 * inputs, a dropdown, a submit button and a status text. The constructor stores these views in
 * final fields and registers the included binding as contained.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFormBinding2 extends ViewDataBinding {
    @NonNull
    public final TwoColumnBinding includedToolbar;

    @NonNull
    public final AutoCompleteTextView dropdown;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final CustomMaterialButton submitButton;

    @NonNull
    public final TextView statusText;

    public SearchFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CustomMaterialButton _submitButton, TextInputEditText _emailInput
            , AutoCompleteTextView _dropdown, TextInputEditText _passwordInput
            , NestedScrollView _search_container, TwoColumnBinding _includedToolbar
            , TextView _txt_no_device) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = _submitButton;
        this.emailInput = _emailInput;
        this.dropdown = _dropdown;
        this.passwordInput = _passwordInput;
        this.includedToolbar = _includedToolbar;
        // Links the included binding to this one as its parent; it comes after the assignment so
        // the field is set.
        setContainedBinding(this.includedToolbar);
        // The status text is taken from the last constructor parameter.
        this.statusText = _txt_no_device;
    }
}
