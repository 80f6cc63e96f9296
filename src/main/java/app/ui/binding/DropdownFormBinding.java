/*
 * Holds the cancel and confirm buttons, a dropdown, a text input and the container of an edit form
 * as final fields, set once by a subclass constructor; a NetworkDeviceEditViewModel can be kept in
 * viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.network.deviceedit.NetworkDeviceEditViewModel;

public abstract class DropdownFormBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final AutoCompleteTextView dropdown;
    public final TextInputEditText input;
    public final ConstraintLayout container;

    /**
     * The linearLayout11 argument is not kept.
     */
    public DropdownFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton cancelButton
            , MaterialButton confirmButton
            , AutoCompleteTextView dropdown
            , TextInputEditText input
            , ConstraintLayout container
            , LinearLayout linearLayout11
    ) {
        // Views are stored as received and without null checks, so a null argument becomes a null
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dropdown = dropdown;
        this.input = input;
        this.container = container;
    }

    /**
     * Left null by the constructor until some caller assigns it.
     */
    public NetworkDeviceEditViewModel viewModel;
}
