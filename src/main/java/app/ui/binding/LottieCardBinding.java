/*
 * Holds the views of a screen for a concrete data binding subclass: an included ActionBarBinding,
 * an ImageView icon, a LottieAnimationView and three TextViews for app name, description and
 * progress. The constructor first hands the component, root and local field count to
 * ViewDataBinding. It then stores each argument once in its final field, in parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ScanProgressBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class LottieCardBinding extends ViewDataBinding {
    public final app.ui.binding.ActionBarBinding includedBinding;
    public final android.widget.ImageView imgAppIcon;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final android.widget.TextView txtAppName;
    public final android.widget.TextView txtDescription;
    public final android.widget.TextView txtProgress;

    public LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.ActionBarBinding includedBinding
            , android.widget.ImageView imgAppIcon
            , com.airbnb.lottie.LottieAnimationView lottieAnimationView
            , android.widget.TextView txtAppName
            , android.widget.TextView txtDescription
            , android.widget.TextView txtProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.imgAppIcon = imgAppIcon;
        this.lottieAnimationView = lottieAnimationView;
        this.txtAppName = txtAppName;
        this.txtDescription = txtDescription;
        this.txtProgress = txtProgress;
    }
}
