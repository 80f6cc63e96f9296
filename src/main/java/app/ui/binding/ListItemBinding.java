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
     * The subclass passes views by position, in data binding's order of the view ids (description,
     * image, linearLayout6, root, title): the first TextView is the description, the last the title.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView message
            , ImageView icon
            , LinearLayout layout
            , ConstraintLayout rootLayout
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.descriptionText = message;
    }
}
