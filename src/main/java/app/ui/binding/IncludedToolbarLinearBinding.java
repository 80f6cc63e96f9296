/*
 * Base binding for a linear layout whose top is an included toolbar row. The row's child binding
 * and the content area are kept as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedToolbarLinearBinding extends ViewDataBinding {
    @NonNull
    public final BaseAppRowBinding itemToolbar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public IncludedToolbarLinearBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount,
                                           BaseAppRowBinding itemToolbar, ImageView imagePlaceHolder, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemToolbar = itemToolbar;
        // The row is a binding and not a plain view, so besides being stored it is registered as
        // contained in this binding.
        setContainedBinding(this.itemToolbar);
        this.contentLayout = contentLayout;
    }
}
