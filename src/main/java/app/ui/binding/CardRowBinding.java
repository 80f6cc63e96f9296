/*
 * Exposes the icon, layout, three text views and badge of a card row as final fields, each set
 * once from the subclass constructor's arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout layout;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final ImageView badge;

    public CardRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , LinearLayout linearLayout26
            , TextView subtitle
            , TextView title
            , TextView detail
            , ImageView badge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layout = linearLayout26;
        // The title field takes the third view argument, named subtitle, and the subtitle field
        // takes the fourth, named title, so a caller passing views by position decides which
        // TextView each field holds.
        this.title = subtitle;
        this.subtitle = title;
        this.detail = detail;
        this.badge = badge;
    }
}
