/*
 * Abstract base binding for a checkable card layout. The subclass passes in the views it has
 * found, and the constructor stores the check box, two icons, root, divider, title and subtitle as
 * public final fields. It keeps no binding state of its own, so dirty tracking and rebinding are
 * left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CheckableCardBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;

    public CheckableCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox checkBox, ImageView startIcon
            , ImageView endIcon, ConstraintLayout rootLayout
            , FrameLayout checkableCardRoot, View divider
            , MaterialCardView checkableCard, TextView titleText
            , TextView subtitleText) {
        // The super call must come first in Java; it records the root view and how many observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
