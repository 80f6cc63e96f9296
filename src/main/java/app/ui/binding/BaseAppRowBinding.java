/*
 * Abstract row binding that exposes one icon and two text views under several names; icon and
 * imageView refer to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of base_app_row, an app's icon with its name and a second line. The adapters that fill
 * it reach the same three views under the names their rows use.
 */
public abstract class BaseAppRowBinding extends InfoRowBinding {
    public final ImageView icon;
    public final ImageView imageView;
    public final TextView title;
    public final TextView subtitle;

    public BaseAppRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView subtitleText
            , TextView titleText) {
        // The base class receives the title before the subtitle, while this constructor takes the
        // subtitle before the title; callers must keep that order.
        super(_bindingComponent, _root, _localFieldCount, iconView, titleText, subtitleText);
        this.icon = iconView;
        this.imageView = iconView;
        this.title = titleText;
        this.subtitle = subtitleText;
    }
}
