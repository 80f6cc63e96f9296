package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list row. It exposes the title, message, icon and root. The layout argument
 * is taken but not kept.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView icon;
    public final ConstraintLayout rootLayout;
    public final TextView descriptionText;

    /**
     * The subclass passes views by position. The two TextViews share a type, so swapping title and
     * message would still compile.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ImageView icon
            , LinearLayout layout
            , ConstraintLayout rootLayout
            , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.descriptionText = message;
    }
}
