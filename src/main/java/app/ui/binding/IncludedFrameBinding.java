/*
 * Holds an included ActionBarBinding and a FrameLayout container for a concrete data binding
 * subclass. Each is stored once in the constructor from the argument in that position and never
 * reassigned, after ViewDataBinding receives the component, root and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ContainerBinding2 binding: the views it hands over, in the order it passes them.
 */
public abstract class IncludedFrameBinding extends ViewDataBinding {
    public final app.ui.binding.ActionBarBinding includedBinding;
    public final android.widget.FrameLayout container;

    public IncludedFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.ActionBarBinding includedBinding
            , android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.container = container;
    }
}
