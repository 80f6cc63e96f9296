/*
 * Base binding for a linear layout that embeds a row layout through an include, with its own child
 * binding for that row and a content area.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedImageLinearBinding extends ViewDataBinding {
    @NonNull
    public final BaseAppRowBinding itemToolbar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public IncludedImageLinearBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount,
                                         BaseAppRowBinding itemToolbar, ImageView imagePlaceHolder,
                                         LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemToolbar = itemToolbar;
        // Registers the row binding as contained by this one, so the data binding runtime treats
        // it as part of this binding and not as a standalone one.
        setContainedBinding(this.itemToolbar);
        this.contentLayout = contentLayout;
    }
}
