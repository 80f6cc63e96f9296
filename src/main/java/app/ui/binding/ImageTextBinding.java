/*
 * Holds a title text view for concrete bindings under two field names, titleTxt and titleText,
 * that always point to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final TextView titleTxt;
    /** The titleTxt view, under the name the screens use. */
    public final TextView titleText;
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView titleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTxt = titleTxt;
        // Copied from the field, so a null argument leaves both fields null.
        this.titleText = this.titleTxt;
    }

}
