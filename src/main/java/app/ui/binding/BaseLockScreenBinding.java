/*
 * Collects the views of a lock screen as final fields: an included toolbar binding, an icon, a
 * fingerprint frame, a timer row with two texts, a container frame, a Lottie animation and an
 * app-name text. The constructor is the only place they are set. It links the toolbar binding to
 * this binding before storing the other views, so a subclass needs nothing more than the mapped
 * views in parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the LockScreenBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class BaseLockScreenBinding extends ViewDataBinding {
    public final ActionBarBinding toolbarBinding;
    public final android.widget.ImageView imgLabel;
    public final android.widget.FrameLayout layoutFingerprint;
    public final android.widget.LinearLayout layoutTimer;
    public final android.widget.FrameLayout lockContainerView;
    public final com.airbnb.lottie.LottieAnimationView takePhotoAnimation;
    public final android.widget.TextView txtAppName;
    public final android.widget.TextView txtTimer;
    public final android.widget.TextView txtTimerMessage;

    /**
     * Parameters are positional and several share a type (three TextViews, two FrameLayouts), so
     * the order txtAppName, txtTimer, txtTimerMessage and layoutFingerprint before
     * lockContainerView must match what the subclass passes.
     */
    public BaseLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding toolbarBinding
            , android.widget.ImageView imgLabel
            , android.widget.FrameLayout layoutFingerprint
            , android.widget.LinearLayout layoutTimer
            , android.widget.FrameLayout lockContainerView
            , com.airbnb.lottie.LottieAnimationView takePhotoAnimation
            , android.widget.TextView txtAppName
            , android.widget.TextView txtTimer
            , android.widget.TextView txtTimerMessage) {
        // The count goes to ViewDataBinding unchanged, where it sets how many observable fields
        // can be watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers this binding as the container of the toolbar binding, so a rebind the child
        // requests is forwarded to this binding.
        setContainedBinding(this.toolbarBinding);
        this.imgLabel = imgLabel;
        this.layoutFingerprint = layoutFingerprint;
        this.layoutTimer = layoutTimer;
        this.lockContainerView = lockContainerView;
        this.takePhotoAnimation = takePhotoAnimation;
        this.txtAppName = txtAppName;
        this.txtTimer = txtTimer;
        this.txtTimerMessage = txtTimerMessage;
    }
}
