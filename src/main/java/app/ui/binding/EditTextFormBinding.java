/*
 * Abstract holder for a form with two text inputs, a save button and their container. Each view is
 * assigned once to a final field in the constructor, and subclasses supply the views from their
 * own layout mapping.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditTextFormBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final ConstraintLayout container;


    /**
     * Arguments arrive in the declared order. The local field count goes to the base class, which
     * uses it to size the slots for observed objects.
     */
    public EditTextFormBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, MaterialButton save_button, TextInputEditText first_edit_text,
                               TextInputEditText second_edit_text, ConstraintLayout edit_text_container, LinearLayout buttons_layout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.saveButton = save_button;
        this.firstInput = first_edit_text;
        this.secondInput = second_edit_text;
        this.container = edit_text_container;
    }
}
