/*
 * Keeps the included action bar binding of a layout built around a frame, and registers it as a
 * contained binding when it is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

    public final ActionBarBinding toolbarHolder;

    public FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, ActionBarBinding toolbarHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarHolder = toolbarHolder;
        if (toolbarHolder != null) {
            setContainedBinding(toolbarHolder);
        }
    }
}
