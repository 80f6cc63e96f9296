package app.lock.setup.pattern;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.util2.AppUtils;

import com.andrognito.patternlockview.PatternLockView;
import com.bitbaan.antimalware.R;

import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.lock.presentation.BaseLockFragment;
import app.lock.presentation.LockViewModel;
import app.lock.type.dialog.LockTypeDialog;
import app.prefs.settings.LockSettings;
import app.ui.binding.PatternLockBinding;

import java.util.List;

/**
 * <p>User interface for the pattern access lock set up.</p>
 * <p>
 * In order to prevent an accidental misspell of the pattern, user is asked to perform the same
 * pattern two times.</p>
 */
public class PatternSetFragment extends BaseLockFragment<PatternLockBinding, LockViewModel> {

    /**
     * Gives the anonymous listener a named read of the repeat flag.
     */
    public static boolean isRepeatMode(PatternSetFragment fragment) {
        return fragment.repeatMode;
    }

    public static PatternSetFragment newInstance(boolean repeatMode) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("REPEAT_MODE", repeatMode);
        PatternSetFragment instance = new PatternSetFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void injectComponent(ServiceBinding binding) {
        viewModel = ((FeatureComponent) binding).lockViewModel();
    }

    public void onLockTypeClick(View view) {
        LockTypeDialog.newInstance(callback::applyLockType, LockSettings.LockType.PATTERN).showFragment(getChildFragmentManager(), "dialogLockType");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.search.lockTypeButton.setOnClickListener(this::onLockTypeClick);
        binding.search.title.setText(repeatMode ? getResources().getString(R.string.title_repeat_pattern) : getResources().getString(R.string.title_set_pattern));
        binding.search.message.setText(getResources().getString(R.string.message_set_pattern));

        PatternLockView patternLockView = binding.lock;
        // Haptic feedback follows the user's stored vibrator setting.
        patternLockView.setEnableHapticFeedback(viewModel.repository.getSettings().hapticFeedback);

        com.andrognito.patternlockview.listener.PatternLockViewListener patternListener = new com.andrognito.patternlockview.listener.PatternLockViewListener() {
            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                // The selected points are turned into a key string; its length is what the minimum
                // check counts.
                String key = AppUtils.patternToString(binding.lock, pattern);

                // A pattern shorter than four is rejected and nothing is sent to the callback.
                if (key.length() < 4) {
                    showToast(getResources().getString(R.string.message_set_pattern));
                    // View mode 2 shows the pattern as wrong.
                    binding.lock.setViewMode(2);

                    /*  Because the user still did not enter at least four points within the pattern
                        we have to reset all current selected views and delay a bit for a better UX.*/
                    new Handler().postDelayed(patternLockView::clearPattern, 350L);
                    // Each rejection returns after scheduling the clear, so the wrong pattern
                    // stays visible for 350 ms.
                    return;
                }

                // In repeat mode the key must equal the first pattern held by the callback, or it
                // is rejected.
                if (isRepeatMode(PatternSetFragment.this) && !callback.getKey().equals(key)) {
                    showToast(getResources().getString(R.string.message_repeat_pattern_wrong));
                    binding.lock.setViewMode(2);

                    /*  The repeated pattern differs from the first one, so the selected views
                        are reset after a short delay.*/
                    new Handler().postDelayed(patternLockView::clearPattern, 350L);
                    return;
                }

                // The key is stored at once, but onDone runs only after the 350 ms delay so the
                // correct state is seen.
                callback.setKey(key);
                // View mode 0 shows the pattern as correct.
                binding.lock.setViewMode(0);
                new Handler().postDelayed(() -> clearPatternAndFinish(patternLockView), 350L);
            }

            public void clearPatternAndFinish(PatternLockView patternLockView) {
                // When the pattern is correct, it is cleared and this step is finished.
                patternLockView.clearPattern();
                callback.onDone();
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> pattern) {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onCleared() {
            }
        };

        // The listener is added to the view's listener list, not set in place of any other.
        patternLockView.addPatternLockListener(patternListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_pattern_lock;
    }

}
