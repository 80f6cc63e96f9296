/*
 * Exposes an included toolbar binding and an action button as final fields, each set once when a
 * subclass calls this constructor with the views it has found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final ActionBarBinding includedToolbar;

    public final MaterialButton actionButton;

    public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding includedToolbar
            , MaterialButton actionButton
            , ImageView contentIconView
            , LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registering the include as contained routes its rebind requests through this binding.
        // The step is skipped when no toolbar binding is passed in.
        if (this.includedToolbar != null)
            setContainedBinding(this.includedToolbar);
        this.actionButton = actionButton;
    }
}
