/*
 * Exposes an icon, a container layout, a title text view and a message text view as final fields
 * that a subclass fills once through the constructor. The class tracks no variables of its own and
 * only passes the binding component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final LinearLayout containerLayout;

    public final TextView titleView;

    public final TextView messageView;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , LinearLayout containerLayout
            , TextView titleView
            , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
