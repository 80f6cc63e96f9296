/*
 * Holds a dialog's views as public final fields set once by the subclass constructor: a close
 * button, the root and curve layouts, two radio buttons and a RadioGroup. It adds nothing to the
 * superclass's binding cycle, so listeners and checked state are left to whoever reads these
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the LanguageBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class SelectionDialogBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnClose;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout layoutCurve;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButtonEnglish;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButtonPersian;
    public final android.widget.RadioGroup radioGroup;

    /**
     * Parameters are matched by position, so a subclass must pass its views in this exact order.
     * radioButtonEnglish and radioButtonPersian share a type, so swapping them would compile and
     * silently exchange the two fields.
     */
    public SelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnClose
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.LinearLayout layoutCurve
            , androidx.appcompat.widget.AppCompatRadioButton radioButtonEnglish
            , androidx.appcompat.widget.AppCompatRadioButton radioButtonPersian
            , android.widget.RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rootLayout = rootLayout;
        this.layoutCurve = layoutCurve;
        this.radioButtonEnglish = radioButtonEnglish;
        this.radioButtonPersian = radioButtonPersian;
        this.radioGroup = radioGroup;
    }
}
