/*
 * Abstract base for a layout with start and end icons, two texts, an animation inside a container
 * and an included layout. The constructor stores every view it receives and registers the include
 * as a child binding of this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final FrameLayout animationContainer;

    public final LottieAnimationView animationView;

    /**
     * May be null, in which case the constructor skips the child registration.
     */
    public final ToolbarBinding3 contentBinding;

    public final ImageView endIcon;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final ImageView startIcon;

    public LottieBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , ImageView endIcon
    , ImageView startIcon
    , FrameLayout animationContainer
    , LottieAnimationView animationView
    , ToolbarBinding3 contentBinding
    , TextView primaryText
    , TextView secondaryText
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.animationContainer = animationContainer;
        this.animationView = animationView;
        this.contentBinding = contentBinding;
        // Register this binding as the parent of the included layout.
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
