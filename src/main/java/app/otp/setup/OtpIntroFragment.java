/*
 * activateOtp serves both the button and the two permission callbacks. It asks for one missing
 * access at a time, and each successful callback calls it again until DeviceUtils.canReceiveSms
 * holds. It then saves the setting, logs the event, restarts services and tells the parent
 * container to show its primary child. The SMS grant comes back through
 * onRequestPermissionsResult, and the overlay settings come back through onActivityResult on
 * OVERLAY_REQUEST.
 */
package app.otp.setup;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseChildFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.binding.PermissionPromptBinding;
import app.util.DeviceUtils;

/**
 * Intro of bank OTP: asks for SMS receipt (and, where the system wants it, drawing over other
 * apps, for the code window), then turns OTP on and starts its service.
 */
public class OtpIntroFragment extends BaseChildFragment<PermissionPromptBinding, OtpBasePresenter> {

    /**
     * Callback results with any other request code are ignored.
     */
    public static final int SMS_PERMISSION_REQUEST = 5232;
    public static final int OVERLAY_REQUEST = 5469;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = new OtpBasePresenter(component.appComponent.getSession(), component.appComponent.getSchedulerProvider());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_otp_no_permission;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_activation).setOnClickListener(v -> activateOtp());
    }

    /**
     * One missing access at a time; each grant comes back here until everything is granted.
     */
    public void activateOtp() {
        // If the SMS permission is held but canReceiveSms is still false, the only step left is
        // the overlay settings screen.
        if (DeviceUtils.canReceiveSms(host)) {
            // Saved before restoreServices so the restart already sees OTP switched on.
            viewModel.session.getSettings().setActiveBankOtp(true);
            viewModel.session.getAnalytics().logEvent("otp_active");
            viewModel.session.restoreServices();
            getParentContainer().showPrimaryFragment();
        } else if (!DeviceUtils.hasReceiveSmsPermission(host)) {
            requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, SMS_PERMISSION_REQUEST);
        } else {
            DeviceUtils.openOverlayPermissionSettings(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial only shows a toast and does not call activateOtp again, so the user has to
        // retry with the button.
        if (requestCode == SMS_PERMISSION_REQUEST) {
            if (DeviceUtils.hasReceiveSmsPermission(host)) {
                activateOtp();
            } else {
                showToast(getResources().getString(R.string.message_not_access_sms_permission));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen returns no grant result, so canDrawOverlays is checked directly.
        if (requestCode == OVERLAY_REQUEST) {
            if (DeviceUtils.canDrawOverlays(host)) {
                activateOtp();
            } else {
                showToast(getResources().getString(R.string.message_not_access_system_alert_window));
            }
        }
    }
}
