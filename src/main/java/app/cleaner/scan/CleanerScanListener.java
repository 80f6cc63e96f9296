package app.cleaner.scan;

import c.a.b_2;

import com.bitbaan.antimalware.ui.feature.cleaner.scan.CleanerScanFragment;

import app.base.BaseFragment;

/**
 * Back-press handler that leaves the cleaner scan screen by stopping the scan instead of letting
 * the default back action run.
 */
public class CleanerScanListener extends BaseFragment.BackPressHandler {
    public final CleanerScanFragment fragment;

    public CleanerScanListener(CleanerScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleBackPress(b_2 callback) {
        // Cleared before stopping so the callback does not stay enabled for the default back
        // handling.
        callback.a = false;
        CleanerScanFragment.stopAndGoBackFor(fragment);
    }
}
