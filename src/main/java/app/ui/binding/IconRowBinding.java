package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base that holds an icon, its container and a title, each passed in by a concrete
 * subclass.
 */
public abstract class IconRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    /** The icon view, under the name the screens use. */
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    /** The container view, under the name the screens use. */
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /** The second text of the row (the password row's user name). */
    public final TextView metaText;

    public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , LinearLayout container
            , TextView titleText
            , TextView metaText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconView = this.icon;
        this.container = container;
        this.rootLayout = this.container;
        this.titleText = titleText;
        this.metaText = metaText;
    }
}
