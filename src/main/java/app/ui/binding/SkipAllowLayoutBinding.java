/*
 * Abstract binding for a curved panel with confirm and cancel buttons. It stores the two buttons
 * and the curve ConstraintLayout as public final fields; the button group and text view it
 * receives are not stored.
 */
package app.ui.binding;

public abstract class SkipAllowLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCurve;

    public SkipAllowLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton
        , com.google.android.material.button.MaterialButton cancelButton
        , androidx.constraintlayout.widget.ConstraintLayout layoutCurve
        , android.widget.LinearLayout btnGroup
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.layoutCurve = layoutCurve;
    }
}
