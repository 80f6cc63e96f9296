/*
 * Abstract base that stores an action button, an input field, a constraint-layout root and a label
 * from a mapped layout in final fields. Subclasses supply these views after view mapping.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputBaseBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final TextInputEditText inputField;

    public final ConstraintLayout rootLayout;

    public final TextView labelText;

    /**
     * The inputLayout argument is accepted but not kept, so it cannot be reached through this
     * class's fields.
     */
    public InputBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, TextInputEditText inputField, ConstraintLayout rootLayout, TextInputLayout inputLayout, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

}
