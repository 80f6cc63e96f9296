/*
 * Holds the views of an input form for a concrete data binding subclass to fill. These are a
 * MaterialButton, a TextInputLayout and its TextInputEditText, a ConstraintLayout, a LinearLayout
 * and a TextView. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view in the field that matches its parameter position. The
 * fields are final, so the references stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ResetKeyBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class InputFormBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnConfirm;
    public final com.google.android.material.textfield.TextInputEditText edMasterKey;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout layoutCurve;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    public final android.widget.TextView txtResetKey;

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnConfirm
            , com.google.android.material.textfield.TextInputEditText edMasterKey
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.LinearLayout layoutCurve
            , com.google.android.material.textfield.TextInputLayout textInputLayout
            , android.widget.TextView txtResetKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edMasterKey = edMasterKey;
        this.rootLayout = rootLayout;
        this.layoutCurve = layoutCurve;
        this.textInputLayout = textInputLayout;
        this.txtResetKey = txtResetKey;
    }
}
