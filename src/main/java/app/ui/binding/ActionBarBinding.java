/*
 * Abstract base that only forwards its arguments to ViewDataBinding, so a screen can hold either
 * bar binding through one type.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common base of the bar layouts a screen includes at its top: the collapsing app bar
 * (appbar_toolbar_collapsing) and the settings toolbar (toolbar_settings).
 */
public abstract class ActionBarBinding extends ViewDataBinding {

    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
