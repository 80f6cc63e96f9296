/*
 * Abstract holder that stores a single frame layout root as a final field after the
 * ViewDataBinding parent is set up with the given local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout _rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = _rootFrame;
    }
}
