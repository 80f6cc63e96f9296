/*
 * Holds views of a layout with an included collapsing app bar, an action button and a root
 * constraint layout, for concrete bindings to fill in. The included binding is registered as
 * contained, so its rebind requests pass through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonFrameBinding2 extends ViewDataBinding {
    /** The included appbar_toolbar_collapsing layout, always a collapsing app bar binding. */
    public final CollapsingAppBarBinding includedBinding;
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public ButtonFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarBinding includedBinding, MaterialButton actionButton, FrameLayout frameContainer
        , Guideline guideLine5, ConstraintLayout rootLayout, LinearLayout linearLayout
        , TextView textView12, TextView textView13) {
        super(_bindingComponent, _root, _localFieldCount);
        // The cast throws ClassCastException if a non-null include is some other ActionBarBinding
        // subtype. Null passes through the cast and skips registration below.
        this.includedBinding = (CollapsingAppBarBinding) includedBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

}
