/*
 * Abstract base that stores an icon ImageView and a TextView from a mapped layout in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView textView;

    public IconTextBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        // textView takes the titleText argument.
        this.textView = titleText;
    }

}
