/*
 * Stores the icon and title of a framed image-and-text layout as fields. The border, guideline,
 * container and subtitle views reach the constructor but are not kept, so they can only be reached
 * through the view hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextFrameBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public ImageTextFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout border, Guideline guideline, ImageView icon, LinearLayout container, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
