/*
 * Abstract base binding for a layout with a collapsing app-bar include, an action button and a
 * constraint root. A subclass passes in the views it has located, and the constructor keeps three
 * of them as public final fields for callers to use directly.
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

public abstract class ButtonBarBinding2 extends ViewDataBinding {
    public final CollapsingAppBarBinding toolbarInclude;
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public ButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                CollapsingAppBarBinding toolbarInclude, MaterialButton actionButton,
                                FrameLayout guidelineVertical, Guideline guidelineVertical1,
                                ConstraintLayout rootLayout, LinearLayout disabledTextLinearLayout,
                                TextView disabledTitleTextView,
                                TextView disabledSubTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Registers the included app-bar binding as contained in this one, so its rebinds are
        // scheduled through this binding. It comes after the assignment because it reads the
        // field.
        setContainedBinding(this.toolbarInclude);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
}
