/*
 * Holds an icon and a title and subtitle text for an image-with-text layout binding; the views are
 * passed in by subclasses through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView2, TextView guideline, TextView startGuideline, TextView titleView2, TextView subtitleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
    }
}
