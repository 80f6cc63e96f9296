/*
 * Base binding for a screen with an included app bar toolbar above an image, an animation view, a
 * title, a description and a button. The constructor stores each view in a final field and
 * registers the toolbar binding as contained in this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieButtonBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding appbarToolbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;

    /**
     * titleText and descriptionText are both TextViews, so their order in the call is easy to swap
     * without a compile error.
     */
    public LottieButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ActionBarBinding appbarToolbar, MaterialButton button, ImageView imageView, LottieAnimationView animationView, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarToolbar = appbarToolbar;
        setContainedBinding(this.appbarToolbar);
        this.button = button;
        this.imageView = imageView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
