package app.hidden.folders.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * A listener class for detecting the end of an animation and hiding a layout.
 */
public class FadeOutListener extends AnimatorListenerAdapter {

    /**
     * The fragment whose binding is read only when the fade finishes, so the binding must still
     * exist by then.
     */
    public final HiddenFoldersFragment fragment;

    public FadeOutListener(HiddenFoldersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hiding waits for the end of the fade-out; setting it gone earlier would cut the
        // animation short.
        super.onAnimationEnd(animation);
        // Hide the left layout after the animation ends
        this.fragment.binding.leftLayout.setVisibility(View.GONE);
    }
}
