/*
 * Abstract base that keeps typed references to three views of a layout: an included collapsing
 * app-bar binding, the root ConstraintLayout and a MaterialButton. A subclass looks the views up
 * and passes them, with the binding component, root and local field count, to this constructor,
 * which stores them after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final app.ui.binding.CollapsingAppBarBinding appBarToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;


    public AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.ui.binding.CollapsingAppBarBinding appBarToolbar
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.FrameLayout layoutAction
        , androidx.constraintlayout.widget.Guideline guidelineHeader
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout titleLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarToolbar = appBarToolbar;
        // Marks the toolbar binding as contained in this one, so its rebind requests run through
        // this binding; it reads the field, so it must follow the assignment above.
        setContainedBinding(this.appBarToolbar);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

}
