package app.network.inspector;

import c.a.b_2;

import app.base.BackPressHandler;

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
    public void handleBackPress(b_2 callback) {
        // Set before the scan check, so this flag is false on both paths.
        callback.a = false;
        // Ignored while a scan is running
        if (GardeVioFragment.isScanRunning(fragment)) {
            return;
        }
        fragment.navController.h();
    }
}
