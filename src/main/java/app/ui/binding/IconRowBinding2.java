/*
 * Abstract data-binding base that keeps the row's icon view in a final field and forwards the
 * remaining constructor work to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {
    public final ImageView icon;

    public IconRowBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
