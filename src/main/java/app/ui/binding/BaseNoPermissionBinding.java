/*
 * Keeps the views of a screen shown when something is not enabled: an included toolbar binding, an
 * enable button, a frame, a guideline, the root constraint layout, a linear layout and two texts.
 * All are final and set once in the constructor, which first ties the toolbar binding to this
 * binding. The generic names frameLayout4, linearLayout5 and textView2 are used as they stand by
 * whatever subclass supplies them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the PermissionBinding3 binding: the views it hands over, in the order it passes them.
 */
public abstract class BaseNoPermissionBinding extends ViewDataBinding {
    public final ActionBarBinding toolbarBinding;
    public final com.google.android.material.button.MaterialButton btnEnable;
    public final android.widget.FrameLayout frameLayout4;
    public final androidx.constraintlayout.widget.Guideline guidelineHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout linearLayout5;
    public final android.widget.TextView textView2;
    public final android.widget.TextView txtNoPermissionDescription;

    /**
     * The two TextViews, textView2 then txtNoPermissionDescription, have the same type, so only
     * their position tells them apart when a subclass passes them.
     */
    public BaseNoPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding toolbarBinding
            , com.google.android.material.button.MaterialButton btnEnable
            , android.widget.FrameLayout frameLayout4
            , androidx.constraintlayout.widget.Guideline guidelineHeader
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.LinearLayout linearLayout5
            , android.widget.TextView textView2
            , android.widget.TextView txtNoPermissionDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Linking the toolbar binding as a contained child means its rebind requests are handed on
        // to this binding.
        setContainedBinding(this.toolbarBinding);
        this.btnEnable = btnEnable;
        this.frameLayout4 = frameLayout4;
        this.guidelineHeader = guidelineHeader;
        this.rootLayout = rootLayout;
        this.linearLayout5 = linearLayout5;
        this.textView2 = textView2;
        this.txtNoPermissionDescription = txtNoPermissionDescription;
    }
}
