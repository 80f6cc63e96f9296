/*
 * Keeps an action button, an icon, the constraint root and a title text for a layout that also
 * holds an animation view and a button row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieImageBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * Seven views are passed in but only four are stored. The animation view, the inner constraint
     * layout and the button row are accepted and then dropped.
     */
    public LottieImageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, LottieAnimationView animationView, ImageView iconView, ConstraintLayout rootLayout, ConstraintLayout linearLayout1, LinearLayout buttonsLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
