/*
 * Holds the views of a PIN entry screen as final fields that a concrete data binding subclass
 * fills once, in its constructor. The screen has ten digit keys, a delete key, a forgot-password
 * text, a PinView and the layouts around them. The subclass passes the views in the constructor's
 * parameter order, and each argument is stored in the field of the same name. Five of the views
 * also get a second field that refers to the same object, so either name reaches one view. Nothing
 * here binds values; the ViewDataBinding superclass carries the binding machinery, and no field
 * changes after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the FragmentPinKeypadBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class FragmentPinKeypadBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout layoutDelete;
    /** The layoutDelete view, under the name the screens use. */
    public final android.widget.FrameLayout deleteButton;
    public final android.widget.LinearLayout layoutKeys;
    /** The layoutKeys view, under the name the screens use. */
    public final android.widget.LinearLayout keypadLayout;
    /**
     * linearLayout9 to linearLayout12 have no second name, unlike the delete, keys,
     * forgot-password and digit views.
     */
    public final android.widget.LinearLayout linearLayout10;
    public final android.widget.LinearLayout linearLayout11;
    public final android.widget.LinearLayout linearLayout12;
    public final android.widget.LinearLayout linearLayout9;
    /**
     * pinView also has a single name; it is the one field whose type comes from the com.chaos.view
     * library.
     */
    public final com.chaos.view.PinView pinView;
    public final android.widget.TextView txtForgotPass;
    /** The txtForgotPass view, under the name the screens use. */
    public final android.widget.TextView forgotPasswordButton;
    public final android.widget.TextView txtKey0;
    /** The txtKey0 view, under the name the screens use. */
    public final android.widget.TextView keypadButton10;
    public final android.widget.TextView txtKey1;
    /** The txtKey1 view, under the name the screens use. */
    public final android.widget.TextView keypadButton1;
    public final android.widget.TextView txtKey2;
    /** The txtKey2 view, under the name the screens use. */
    public final android.widget.TextView keypadButton2;
    public final android.widget.TextView txtKey3;
    /** The txtKey3 view, under the name the screens use. */
    public final android.widget.TextView keypadButton3;
    public final android.widget.TextView txtKey4;
    /** The txtKey4 view, under the name the screens use. */
    public final android.widget.TextView keypadButton4;
    public final android.widget.TextView txtKey5;
    /** The txtKey5 view, under the name the screens use. */
    public final android.widget.TextView keypadButton5;
    public final android.widget.TextView txtKey6;
    /** The txtKey6 view, under the name the screens use. */
    public final android.widget.TextView keypadButton6;
    public final android.widget.TextView txtKey7;
    /** The txtKey7 view, under the name the screens use. */
    public final android.widget.TextView keypadButton7;
    public final android.widget.TextView txtKey8;
    /** The txtKey8 view, under the name the screens use. */
    public final android.widget.TextView keypadButton8;
    public final android.widget.TextView txtKey9;
    /** The txtKey9 view, under the name the screens use. */
    public final android.widget.TextView keypadButton9;

    /**
     * Parameters follow the order in which a subclass hands its mapped views over. Swapping two of
     * the same type, such as txtKey1 and txtKey2, still compiles but wires each field to the other
     * view. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentPinKeypadBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout layoutDelete
            , android.widget.LinearLayout layoutKeys
            , android.widget.LinearLayout linearLayout10
            , android.widget.LinearLayout linearLayout11
            , android.widget.LinearLayout linearLayout12
            , android.widget.LinearLayout linearLayout9
            , com.chaos.view.PinView pinView
            , android.widget.TextView txtForgotPass
            , android.widget.TextView txtKey0
            , android.widget.TextView txtKey1
            , android.widget.TextView txtKey2
            , android.widget.TextView txtKey3
            , android.widget.TextView txtKey4
            , android.widget.TextView txtKey5
            , android.widget.TextView txtKey6
            , android.widget.TextView txtKey7
            , android.widget.TextView txtKey8
            , android.widget.TextView txtKey9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDelete = layoutDelete;
        // Each alias is set right after its source field and reads it through this, so both fields
        // hold the same view. The read must follow the assignment, because Java rejects reading a
        // blank final field before it is definitely assigned.
        this.deleteButton = this.layoutDelete;
        this.layoutKeys = layoutKeys;
        this.keypadLayout = this.layoutKeys;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout9 = linearLayout9;
        this.pinView = pinView;
        this.txtForgotPass = txtForgotPass;
        this.forgotPasswordButton = this.txtForgotPass;
        this.txtKey0 = txtKey0;
        // keypadButton10 takes txtKey0, so the zero key answers to that name. keypadButton1 to
        // keypadButton9 match txtKey1 to txtKey9 digit for digit.
        this.keypadButton10 = this.txtKey0;
        this.txtKey1 = txtKey1;
        this.keypadButton1 = this.txtKey1;
        this.txtKey2 = txtKey2;
        this.keypadButton2 = this.txtKey2;
        this.txtKey3 = txtKey3;
        this.keypadButton3 = this.txtKey3;
        this.txtKey4 = txtKey4;
        this.keypadButton4 = this.txtKey4;
        this.txtKey5 = txtKey5;
        this.keypadButton5 = this.txtKey5;
        this.txtKey6 = txtKey6;
        this.keypadButton6 = this.txtKey6;
        this.txtKey7 = txtKey7;
        this.keypadButton7 = this.txtKey7;
        this.txtKey8 = txtKey8;
        this.keypadButton8 = this.txtKey8;
        this.txtKey9 = txtKey9;
        this.keypadButton9 = this.txtKey9;
    }
}
