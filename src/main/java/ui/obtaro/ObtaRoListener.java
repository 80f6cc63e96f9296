/*
 * Handles the device admin result for the ObtaRo settings fragment: a grant refreshes the
 * fragment's camera switch through the static refreshCameraSwitch, and a decline changes nothing.
 */
package ui.obtaro;

import com.bitbaan.antimalware.ui.feature.settings.obtaRo.ObtaRoSettingFragment;

import app.obtaro.setup.DeviceAdminFragment;

public class ObtaRoListener implements DeviceAdminFragment.DeviceAdminListener {
    public final ObtaRoSettingFragment fragment;

    public ObtaRoListener(ObtaRoSettingFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onGranted() {
        ObtaRoSettingFragment.refreshCameraSwitch(fragment);
    }

    @Override
    public void onDeclined() {

    }
}
