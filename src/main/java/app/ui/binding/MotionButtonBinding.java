/*
 * Holds the views of a screen for a concrete data binding subclass. They are a
 * CustomMaterialButton, a ConstraintLayout root, a MotionLayout, progress and result
 * LinearLayouts, two LottieAnimationViews and two TextViews. Three of them are also stored under a
 * second name: motionLayout is layoutCurve, animationView is resultLottie and subtitleText is
 * txtResult. Each pair is one object. The fields are final and are set only in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the TransferResultBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class MotionButtonBinding extends ViewDataBinding {
    public final com.bitbaan.antimalware.ui.customView.CustomMaterialButton btnCancel;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.motion.widget.MotionLayout layoutCurve;
    /** The layoutCurve view, under the name the screens use. */
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final android.widget.LinearLayout layoutProgress;
    public final android.widget.LinearLayout layoutResult;
    public final com.airbnb.lottie.LottieAnimationView resultLottie;
    /** The resultLottie view, under the name the screens use. */
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final com.airbnb.lottie.LottieAnimationView transferLottie;
    public final android.widget.TextView txtProgress;
    public final android.widget.TextView txtResult;
    /** The txtResult view, under the name the screens use. */
    public final android.widget.TextView subtitleText;

    public MotionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.bitbaan.antimalware.ui.customView.CustomMaterialButton btnCancel
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.constraintlayout.motion.widget.MotionLayout layoutCurve
            , android.widget.LinearLayout layoutProgress
            , android.widget.LinearLayout layoutResult
            , com.airbnb.lottie.LottieAnimationView resultLottie
            , com.airbnb.lottie.LottieAnimationView transferLottie
            , android.widget.TextView txtProgress
            , android.widget.TextView txtResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.rootLayout = rootLayout;
        this.layoutCurve = layoutCurve;
        // Each alias line follows its source and reads it through this. Placed earlier, it would
        // not compile, because the final field would not yet be assigned.
        this.motionLayout = this.layoutCurve;
        this.layoutProgress = layoutProgress;
        this.layoutResult = layoutResult;
        this.resultLottie = resultLottie;
        this.animationView = this.resultLottie;
        // transferLottie has no second name; only resultLottie is also reachable as animationView.
        this.transferLottie = transferLottie;
        this.txtProgress = txtProgress;
        this.txtResult = txtResult;
        this.subtitleText = this.txtResult;
    }
}
