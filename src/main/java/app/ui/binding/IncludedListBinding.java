package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the StateHeaderBinding2 binding: the views it hands over, in the order it passes them.
 */
public abstract class IncludedListBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameHeader;
    public final androidx.constraintlayout.widget.Guideline guidelineHeader;
    public final app.ui.binding.LinearContainerBinding includedBinding;
    public final android.widget.LinearLayout view1;
    public final android.widget.TextView txtTitle;

    public IncludedListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frameHeader
            , androidx.constraintlayout.widget.Guideline guidelineHeader
            , app.ui.binding.LinearContainerBinding includedBinding
            , android.widget.LinearLayout view1
            , android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameHeader = frameHeader;
        this.guidelineHeader = guidelineHeader;
        this.includedBinding = includedBinding;
        this.view1 = view1;
        this.txtTitle = txtTitle;
    }
}
