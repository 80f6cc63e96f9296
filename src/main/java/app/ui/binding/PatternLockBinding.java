/*
 * Abstract data-binding base holding a pattern lock view and an included search binding, both
 * fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

public abstract class PatternLockBinding extends ViewDataBinding {
    @NonNull
    public final TwoColumnBinding search;
    @NonNull
    public final PatternLockView lock;

    public PatternLockBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layout, TwoColumnBinding search, PatternLockView lock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        // Registers the include as contained here, so rebind requests from it are routed through
        // this binding.
        setContainedBinding(this.search);
        this.lock = lock;
    }
}
