/*
 * Abstract base that stores the five views of a radio dialog in public final fields, in the order
 * a subclass passes them. It holds no binding logic of its own; a subclass does the view mapping
 * and the rebinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the RadioDialogBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class RadioChoiceBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnClose;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout layoutCurve;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.TextView txtTitle;

    /**
     * A subclass passes, in this order, the close button, root layout, curve layout, radio group
     * and title.
     */
    public RadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnClose
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.LinearLayout layoutCurve
            , android.widget.RadioGroup radioGroup
            , android.widget.TextView txtTitle) {
        // The local field count is handed to ViewDataBinding unchanged, before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rootLayout = rootLayout;
        this.layoutCurve = layoutCurve;
        this.radioGroup = radioGroup;
        this.txtTitle = txtTitle;
    }
}
