/*
 * Exposes an included toolbar binding, a save button, two text inputs, an input layout and a label
 * as final fields, assigned once from a subclass constructor. It also has a mutable
 * LockChangePresenter reference. The view references are fixed at construction; the presenter can
 * be assigned later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.recovery.LockChangePresenter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
    public final ActionBarBinding includedToolbar;

    public final MaterialButton saveButton;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputLayout inputLayout;

    public final TextView labelView;

    /**
     * Declared without an initializer and never assigned here, so it is null until some code sets
     * it.
     */
    public LockChangePresenter viewModel;

    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding includedToolbar
            , MaterialButton saveButton
            , TextInputEditText firstInput
            , TextInputEditText secondInput
            , TextInputLayout inputLayout
            , LinearLayout firstExtraLayout
            , LinearLayout secondExtraLayout
            , TextView firstExtraText
            , TextView labelView
            , TextView secondExtraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Marks the toolbar binding as contained so its rebind requests go through this binding.
        // This happens only when the include is present.
        if (this.includedToolbar != null)
            setContainedBinding(this.includedToolbar);
        this.saveButton = saveButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputLayout = inputLayout;
        this.labelView = labelView;
    }
}
