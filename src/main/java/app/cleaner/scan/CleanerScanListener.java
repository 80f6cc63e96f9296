/*
 * Back-press handler for the cleaner scan screen that passes the press to
 * CleanerScanFragment.stopAndGoBackFor with its stored fragment.
 */
package app.cleaner.scan;

import androidx.activity.OnBackPressedCallback;

import com.bitbaan.antimalware.ui.feature.cleaner.scan.CleanerScanFragment;

import app.base.BaseFragment;

public class CleanerScanListener extends BaseFragment.BackPressHandler {
    public final CleanerScanFragment fragment;

    public CleanerScanListener(CleanerScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleBackPress(OnBackPressedCallback callback) {
        // Disabled first so the dispatcher skips this callback on later presses.
        callback.setEnabled(false);
        CleanerScanFragment.stopAndGoBackFor(fragment);
    }
}
