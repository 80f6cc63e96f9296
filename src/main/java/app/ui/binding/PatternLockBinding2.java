/*
 * Base binding for a layout with a pattern lock view and a title text. Subclasses pass in the
 * located views, and the constructor keeps them as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

public abstract class PatternLockBinding2 extends ViewDataBinding {
    @NonNull
    public final com.andrognito.patternlockview.PatternLockView patternLock;
    @NonNull
    public final android.widget.TextView titleText;

    public PatternLockBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  PatternLockView patternLock, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patternLock = patternLock;
        this.titleText = titleText;
    }
}
