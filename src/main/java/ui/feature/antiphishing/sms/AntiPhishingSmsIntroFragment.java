/*
 * Drives the SMS protection intro: a button tap checks the license, then asks for the SMS
 * permissions and the overlay permission one at a time. Each grant comes back through
 * onRequestPermissionsResult or onActivityResult, which call ensureSmsAccess again, so the next
 * missing permission is requested until both are held and protection is switched on.
 */
package ui.feature.antiphishing.sms;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import app.antiphishing.AntiPhishingViewModel;
import app.base.BaseChildFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.util.DeviceUtils;
import premium.limitation.PremiumLimitationDialog;
import app.ui.binding.GuidelineConstraintBinding;

public class AntiPhishingSmsIntroFragment extends BaseChildFragment<GuidelineConstraintBinding, AntiPhishingViewModel> {

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        viewModel = ((FeatureComponent) serviceBinding).antiPhishingViewModel();
    }

    public final void checkLicenseThenContinue() {
        // Without an active license only the premium promotion dialog appears, and no permission
        // is asked for.
        if (!viewModel.isEnabled()) {
            PremiumLimitationDialog.newInstance(null, "license_promotion_by_anti_phishing").show(getChildFragmentManager());

        } else {
            ensureSmsAccess();
        }
    }

    public final void ensureSmsAccess() {
        // Checked first so that a user who has already granted everything goes straight to
        // enabling protection and the parent's primary fragment.
        if (DeviceUtils.hasSmsPermissionsAndOverlay(host)) {
            viewModel.setSmsProtection(true);
            getParentContainer().showPrimaryFragment();
        } else if (!DeviceUtils.hasSmsPermissions(host)) {
            // SMS permissions are requested before the overlay, and request code 5232 ties the
            // answer back to onRequestPermissionsResult.
            requestPermissions(new String[]{
                    Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_SMS
            }, 5232);
        } else if (!DeviceUtils.canDrawOverlays(host) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reached only when the SMS permissions are held; below API 23 no branch matches and
            // the call returns without doing anything.
            DeviceUtils.openOverlayPermissionSettings(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 5232) {
            if (DeviceUtils.hasSmsPermissions(host)) {
                ensureSmsAccess();

            } else {
                showToast(getResources().getString(R.string.message_not_access_sms_permission));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 5469 is treated as the return from overlay settings, and the overlay is checked
        // again rather than relying on resultCode.
        if (requestCode == 5469) {
            if (DeviceUtils.canDrawOverlays(host)) {
                ensureSmsAccess();

            } else {
                showToast(getResources().getString(R.string.message_not_access_system_alert_window));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(v -> checkLicenseThenContinue());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anti_phishing_sms_intro;
    }
}
