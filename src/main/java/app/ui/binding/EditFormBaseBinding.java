/*
 * Abstract base that stores a form layout's views in final fields: five text inputs, an image
 * container, an input layout, two linear layouts and an included toolbar binding. Subclasses
 * supply these views after view mapping, and the constructor links the toolbar include to this
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.passwordManager.delete.DeletePasswordPresenter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFormBaseBinding extends ViewDataBinding {

    /**
     * Not assigned in this class, so it is null unless other code sets it.
     */
    public DeletePasswordPresenter viewModel;

    public final ActionBarBinding toolbar;

    public final TextInputEditText nameInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText noteInput;

    public final FrameLayout imageContainer;

    public final TextInputLayout inputLayout;

    public final LinearLayout formLayout;

    public final LinearLayout buttonLayout;

    /**
     * The firstEditText, dividerView and hintText arguments are accepted but not kept.
     */
    public EditFormBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstEditText, ActionBarBinding toolbar, View dividerView, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText addressInput, TextInputEditText noteInput, FrameLayout imageContainer, TextInputLayout inputLayout, LinearLayout editTextContainer, LinearLayout rootLayout, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Makes the include forward its rebind requests to this binding.
        setContainedBinding(this.toolbar);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.imageContainer = imageContainer;
        this.inputLayout = inputLayout;
        // formLayout receives the editTextContainer argument, and buttonLayout receives the
        // rootLayout argument.
        this.formLayout = editTextContainer;
        this.buttonLayout = rootLayout;
    }
}
