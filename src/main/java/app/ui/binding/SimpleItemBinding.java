/*
 * Abstract base binding for a list row with an icon, a title and a subtitle in a linear root. The
 * subclass passes in the located views, and this constructor only stores them as public final
 * fields, keeping no binding state of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, LinearLayout rootLayout
            , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
