package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.network.deviceedit.NetworkDeviceEditViewModel;

/**
 * Base binding for a dropdown-and-input form. It holds cancel and confirm buttons, the dropdown,
 * the text input and the root.
 */
public abstract class DropdownFormBinding extends ViewDataBinding {
    public final MaterialButton btnCancel;
    public final MaterialButton btnConfirm;
    public final AutoCompleteTextView listDropdown;
    public final TextInputEditText txtInput;
    public final ConstraintLayout rootLayout;

    /**
     * The tftInput argument is stored as txtInput. The linearLayout11 argument is not kept.
     */
    public DropdownFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnCancel
            , MaterialButton btnConfirm
            , AutoCompleteTextView listDropdown
            , TextInputEditText tftInput
            , ConstraintLayout rootLayout
            , LinearLayout linearLayout11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.listDropdown = listDropdown;
        this.txtInput = tftInput;
        this.rootLayout = rootLayout;
    }

    /**
     * This class never assigns it, so it stays null until outside code does.
     */
    public NetworkDeviceEditViewModel viewModel;
}
