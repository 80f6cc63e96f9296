package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding with an included action bar, an action button and a container.
 */
public abstract class ButtonFrameBinding2 extends ViewDataBinding {
    public final ActionBarBinding actionLayout;
    public final MaterialButton buttonAction;
    public final ConstraintLayout container;
    public ButtonFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarBinding actionLayout, MaterialButton buttonAction, FrameLayout frameContainer
        , Guideline guideLine5, ConstraintLayout container, LinearLayout linearLayout
        , TextView textView12, TextView textView13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        // The include is null-checked before k points back at this binding.
        if (actionLayout != null) {
            setContainedBinding(actionLayout);
        }
        this.buttonAction = buttonAction;
        this.container = container;
    }

}
