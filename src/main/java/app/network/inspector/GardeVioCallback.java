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
        // Ignored while a scan is running, and each press is caught again
        if (GardeVioFragment.isScanRunning(fragment)) {
            return;
        }
        callback.setEnabled(false);
        fragment.navController.popBackStack();
    }
}
