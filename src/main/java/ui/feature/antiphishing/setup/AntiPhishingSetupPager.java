package ui.feature.antiphishing.setup;

import c.q.d.q;

import app.antiphishing.AntiPhishingViewModel;
import app.antiphishing.sms.SmsListFragment;
import app.base.ActivableContainerFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.prefs.settings.AntiPhishingSettings;
import app.util.DeviceUtils;
import ui.feature.antiphishing.sms.AntiPhishingSmsIntroFragment;

/**
 * Container that pages from the SMS list to the SMS intro step.
 */
public class AntiPhishingSetupPager extends ActivableContainerFragment<AntiPhishingViewModel> {

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        viewModel = ((FeatureComponent) serviceBinding).antiPhishingViewModel();
    }

    @Override
    public q createFirstStepFragment() {
        return new SmsListFragment();
    }

    @Override
    public q createSmsIntroFragment() {
        return new AntiPhishingSmsIntroFragment();
    }

    @Override
    public boolean canProceedToSms() {
        AntiPhishingSettings settings = viewModel.getSettings();
        // SMS steps open only when SMS protection is switched on in settings, both SMS permissions
        // and the overlay permission are granted, and the feature is enabled in the view model.
        boolean smsProtectionAllowed = settings.smsProtectionEnabled && DeviceUtils.hasSmsPermissionsAndOverlay(k0());
        return smsProtectionAllowed && viewModel.isEnabled();
    }
}
