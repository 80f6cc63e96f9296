/*
 * Animator listener that hides the media list fragment's header layout when an animation ends. The
 * fragment's binding must be a MediaListBinding, or the cast throws.
 */
package app.dralerio.viewmodel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bitbaan.antimalware.ui.feature.draleRio.mediaList.MediaListFragment;

import app.ui.binding.MediaListBinding;

public class AnimationEndHider extends AnimatorListenerAdapter {

    public final MediaListFragment fragment;

    public AnimationEndHider(MediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ((MediaListBinding) fragment.binding).headerLayout.setVisibility(View.GONE);
    }
}
