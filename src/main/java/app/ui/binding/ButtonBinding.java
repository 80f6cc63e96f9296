/*
 * Exposes an included row binding, an action button and a content layout as final fields, all
 * assigned once when a subclass calls this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
    public final BaseAppRowBinding includedToolbar;

    public final MaterialButton actionButton;

    public final LinearLayout contentLayout;

    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseAppRowBinding includedToolbar
            , MaterialButton actionButton
            , LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // The included binding is registered as contained only when it is non-null, so that its
        // rebinds run through this binding.
        if (this.includedToolbar != null)
            setContainedBinding(this.includedToolbar);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }
}
