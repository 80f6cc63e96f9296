/*
 * Holds the views of a card with an icon, an animation view, a title and a subtitle, plus an
 * included collapsing app bar that arrives as its own binding. The caption view passed to the
 * constructor is not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding2 extends ViewDataBinding {
    public final CollapsingAppBarBinding toolbar;
    public final ImageView icon;
    public final FrameLayout iconContainer;
    public final LinearLayout container;
    public final FrameLayout animationContainer;
    public final LottieAnimationView animation;
    public final TextView title;
    public final TextView subtitle;
    public LottieCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, CollapsingAppBarBinding toolbar, ImageView icon, FrameLayout iconContainer, LinearLayout container, FrameLayout animationContainer, LottieAnimationView animation, TextView title, TextView subtitle, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Linking the app bar as a contained binding sends its rebind requests through this
        // binding; a null toolbar is skipped.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.container = container;
        this.animationContainer = animationContainer;
        this.animation = animation;
        this.title = title;
        this.subtitle = subtitle;
    }
}
