/*
 * Supplies the anti-phishing steps to a container fragment. It takes its view model from the
 * feature component, offers the SMS list as the first step and the SMS intro as the intro step,
 * and reports whether the SMS step may be entered.
 */
package ui.feature.antiphishing.setup;

import androidx.fragment.app.Fragment;

import app.antiphishing.AntiPhishingViewModel;
import app.antiphishing.sms.SmsListFragment;
import app.base.ActivableContainerFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.prefs.settings.AntiPhishingSettings;
import app.util.DeviceUtils;
import ui.feature.antiphishing.sms.AntiPhishingSmsIntroFragment;

public class AntiPhishingSetupPager extends ActivableContainerFragment<AntiPhishingViewModel> {

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        viewModel = ((FeatureComponent) serviceBinding).antiPhishingViewModel();
    }

    @Override
    public Fragment createFirstStepFragment() {
        return new SmsListFragment();
    }

    @Override
    public Fragment createSmsIntroFragment() {
        return new AntiPhishingSmsIntroFragment();
    }

    @Override
    public boolean canProceedToSms() {
        AntiPhishingSettings settings = viewModel.getSettings();
        // Both the stored setting and the device permissions must hold, so a setting that is
        // switched on without the SMS permissions and the overlay still yields false.
        boolean smsProtectionAllowed = settings.smsProtectionEnabled && DeviceUtils.hasSmsPermissionsAndOverlay(getActivity());
        return smsProtectionAllowed && viewModel.isEnabled();
    }
}
