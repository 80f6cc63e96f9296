package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a title and value row inside a container layout.
 */
public abstract class TextPairRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView title;
    /** The title view, under the name the screens use. */
    public final TextView titleText;
    public final TextView value;
    /** The value view, under the name the screens use. */
    public final TextView subtitleText;

    public TextPairRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.titleText = this.title;
        this.value = value;
        this.subtitleText = this.value;
    }
}
