/*
 * Abstract holder for a linear layout root and an included two-text item binding, both kept in
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TwoTextBinding includedItem;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout _rootLayout, TwoTextBinding _includedItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = _rootLayout;
        this.includedItem = _includedItem;
        // Registers the included binding as contained, linking it to this one as its parent; it
        // follows the field assignment so the reference is already set.
        setContainedBinding(includedItem);
    }
}
