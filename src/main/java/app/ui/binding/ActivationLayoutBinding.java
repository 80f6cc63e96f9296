/*
 * Abstract view binding for an activation layout that holds the activation button and the root
 * ConstraintLayout as public final fields, and passes the component, root and local field count on
 * to ViewDataBinding.
 */
package app.ui.binding;

public abstract class ActivationLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnActivation;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivationLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnActivation
        , android.widget.FrameLayout frameLayout
        , androidx.constraintlayout.widget.Guideline guidelineHeader
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout titleLayout
        , android.widget.TextView textView
        , android.widget.TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only btnActivation and rootLayout are stored; the frame layout, header guideline, title
        // layout and both text views are accepted but no field exposes them.
        this.btnActivation = btnActivation;
        this.rootLayout = rootLayout;
    }
}
