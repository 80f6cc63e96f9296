/*
 * Pattern lock input built on PatternLockView. A completed pattern is turned into a string and
 * checked against the stored password. On a match the view shows correct mode, then clears and
 * unlocks after 100 ms. On a mismatch it shows wrong mode, tells the host at once and clears after
 * 350 ms. resetInput greys out and disables the grid; enableInput enables it again with the accent
 * colour.
 */
package app.lock.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import app.util2.AppUtils;

import com.andrognito.patternlockview.PatternLockView;
import com.bitbaan.antimalware.R;

import com.andrognito.patternlockview.listener.PatternLockViewListener;
import app.lock.screen.LockScreenView;
import app.ui.binding.PatternLockBinding2;

import java.util.List;

@SuppressLint("ViewConstructor")
public class PatternLockScreen extends LockViewBase<PatternLockBinding2> {

    public PatternLockView patternView;

    public PatternLockScreen(Context context, LockScreenView host) {
        super(context, host);
    }


    @Override
    public void resetInput() {
        patternView.clearPattern();
        patternView.setEnabled(false);
        patternView.setNormalStateColor(context.getResources().getColor(R.color.borderColor));
    }

    @Override
    public void enableInput() {
        patternView.setEnabled(true);
        patternView.setNormalStateColor(context.getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void setupViews() {
        patternView = getViewDataBinding().patternLock;
        getViewDataBinding().titleText.setTypeface(typeface);
        getViewDataBinding().titleText.setOnClickListener(view -> host.onForgotPassword());

        // Stealth and haptic settings are read only here. A later change takes effect only when
        // setupViews runs again.
        patternView.setInStealthMode(settings.getSettings().stealthMode);
        patternView.setEnableHapticFeedback(settings.getSettings().hapticFeedback);
        patternView.addPatternLockListener(new PatternLockViewListener() {

            @Override
            public void onStarted() {

            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                String password = AppUtils.patternToString(patternView, pattern);

                if (settings.checkPassword(password)) {
                    // correct pattern mode
                    patternView.setViewMode(0);
                    // The delay keeps the correct-state drawing visible for a moment before the
                    // clear and unlock. The Handler posts to the calling thread's looper.
                    new Handler().postDelayed(this::onUnlockSuccess, 100);
                } else {
                    // wrong pattern mode
                    patternView.setViewMode(2);
                    new Handler().postDelayed(this::onUnlockFailure, 350);
                    // The host is told right away, while the wrong pattern stays drawn until the
                    // post 350 ms later clears it.
                    host.onWrongPassword(getContext().getString(R.string.message_wrong_lock_pattern));
                }
            }

            public void onUnlockSuccess() {
                patternView.clearPattern();
                host.unlock();
            }

            public void onUnlockFailure() {
                patternView.clearPattern();
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> pattern) {
            }

            @Override
            public void onCleared() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pattern_view;
    }
}
