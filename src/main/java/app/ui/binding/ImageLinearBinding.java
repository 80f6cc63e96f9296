/*
 * Holds an included row binding and the linear layout that carries the content, linking the
 * included binding to this one when it is supplied.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding extends ViewDataBinding {

    public final BaseAppRowBinding innerBinding;

    public final LinearLayout contentLayout;

    /**
     * The icon view is taken as an argument but is not stored.
     */
    public ImageLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseAppRowBinding _innerBinding, ImageView iconView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerBinding = _innerBinding;
        if (_innerBinding != null) {
            setContainedBinding(_innerBinding);
        }
        this.contentLayout = contentLayout;
    }
}
