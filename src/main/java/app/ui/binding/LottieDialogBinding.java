/*
 * Gives typed fields for the views of a dialog built on a constraint root: a Lottie animation view
 * and an icon, title and message texts, a frame, and positive and negative buttons in a button
 * row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieDialogBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final FrameLayout frame;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout buttonsLayout;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView messageView;

    /**
     * Each argument is stored unchanged in the field of the same role. None is checked for null,
     * so a null argument simply leaves that field null.
     */
    public LottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton, FrameLayout frame, AppCompatImageView iconView, ConstraintLayout rootLayout, LinearLayout buttonsLayout, LottieAnimationView animationView, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.frame = frame;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.buttonsLayout = buttonsLayout;
        this.animationView = animationView;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
