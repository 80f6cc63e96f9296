/*
 * Back-press handler for the detail screen: it disables the given callback so that callback does
 * not handle later presses, then navigates up through the fragment's nav controller.
 */
package app.ui.nosydetail.detail;

import androidx.activity.OnBackPressedCallback;

import com.bitbaan.antimalware.ui.feature.obtaRo.detail.NosyDetailFragment;

import app.base.BaseFragment;

public class NosyDetailDismissListener extends BaseFragment.BackPressHandler {

    public final NosyDetailFragment fragment;

    public NosyDetailDismissListener(NosyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleBackPress(OnBackPressedCallback callback) {
        callback.setEnabled(false);
        fragment.navController.navigateUp();
    }
}
