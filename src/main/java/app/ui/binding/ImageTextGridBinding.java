/*
 * Holds typed references to the views of a grid-style row: a button, a main and a secondary icon,
 * the root ConstraintLayout, title, subtitle and value labels, and three numbered labels. A
 * concrete subclass locates each view and passes it up. Every argument except the container
 * LinearLayout is kept in a public final field, so callers read views directly instead of looking
 * them up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageTextGridBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final ConstraintLayout root;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView valueLabel;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public ImageTextGridBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ImageView icon, ImageView secondaryIcon, ConstraintLayout root, LinearLayout container, TextView titleLabel, TextView subtitleLabel, TextView valueLabel, TextView label1, TextView label2, TextView label3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.root = root;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }
}
