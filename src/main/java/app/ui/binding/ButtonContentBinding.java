/*
 * Abstract binding for a layout with an included collapsing app bar, an action button and a root
 * ConstraintLayout. It stores those three and does not store the empty-state frame, guideline,
 * title layout or either text view passed to it.
 */
package app.ui.binding;

public abstract class ButtonContentBinding extends androidx.databinding.ViewDataBinding {
    public final CollapsingAppBarBinding includedBinding;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ButtonContentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , CollapsingAppBarBinding collapsingAppBar
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.FrameLayout emptyStateLayout
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout titleLayout
        , android.widget.TextView emptyStateText
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = collapsingAppBar;
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding; the call reads the field, so it has to come after the assignment.
        setContainedBinding(this.includedBinding);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
}
