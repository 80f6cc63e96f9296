package app.network.inspector;

import androidx.activity.OnBackPressedCallback;

import app.base.BaseFragment.BackPressHandler;

/**
 * Back-press handler for the inspector screen. While a scan runs, the press is swallowed and
 * nothing navigates.
 */
public class GardeVioCallback extends BackPressHandler {
    public final GardeVioFragment fragment;

    public GardeVioCallback(GardeVioFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void handleBackPress(OnBackPressedCallback callback) {
        // Set before the scan check, so this flag is false on both paths.
        callback.setEnabled(false);
        // Ignored while a scan is running
        if (GardeVioFragment.isScanRunning(fragment)) {
            return;
        }
        fragment.navController.popBackStack();
    }
}
