/*
 * Holds the views of a header-and-content layout for a concrete data binding subclass: a header
 * FrameLayout, its Guideline, a LinearLayout content area, a title TextView and the binding of an
 * included layout. The constructor passes the component, root and local field count to
 * ViewDataBinding. It then stores each argument in the field of the same name; the fields are
 * final and set only there.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the StateHeaderBinding2 binding: the views it hands over, in the order it passes them.
 */
public abstract class IncludedListBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameHeader;
    public final androidx.constraintlayout.widget.Guideline guidelineHeader;
    /**
     * A nested binding object rather than a view; it is stored as given, like the plain views
     * around it.
     */
    public final app.ui.binding.LinearContainerBinding includedBinding;
    public final android.widget.LinearLayout content;
    public final android.widget.TextView txtTitle;

    public IncludedListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frameHeader
            , androidx.constraintlayout.widget.Guideline guidelineHeader
            , app.ui.binding.LinearContainerBinding includedBinding
            , android.widget.LinearLayout content
            , android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameHeader = frameHeader;
        this.guidelineHeader = guidelineHeader;
        this.includedBinding = includedBinding;
        this.content = content;
        this.txtTitle = txtTitle;
    }
}
