/*
 * One-shot animator listener for the lock screen: when the animation ends it detaches itself from
 * the Lottie view, hides that view and shows the label image in the LockScreenView binding.
 */
package app.lock.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Ends the intruder-photo animation on the lock screen: once the animation has played, the
 * animation view is hidden again and the app icon it covered is shown.
 */
public class NosyAnimationListener extends AnimatorListenerAdapter {

    public final LockScreenView view;
    public final LottieAnimationView animationView;

    public NosyAnimationListener(LockScreenView view, LottieAnimationView animationView) {
        this.view = view;
        this.animationView = animationView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The listener removes itself, so a later play of the same animation view does not run
        // this handler again unless it is added back.
        animationView.removeAnimatorListener(this);
        // INVISIBLE rather than GONE, so the animation view keeps its space in the layout.
        animationView.setVisibility(View.INVISIBLE);
        // When there is no binding, the label is left as it is and only the animation view is
        // hidden.
        if (view.binding != null) {
            view.binding.imgLabel.setVisibility(View.VISIBLE);
        }
    }
}
