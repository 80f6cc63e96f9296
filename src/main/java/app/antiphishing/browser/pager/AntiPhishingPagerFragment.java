/*
 * Chooses the two pages for the anti-phishing container: the browser list as the first step and
 * the intro page. It reports that the container can proceed only when the accessibility service is
 * enabled and a license is present. The shared base class acts on these answers.
 */
package app.antiphishing.browser.pager;

import androidx.fragment.app.Fragment;

import app.antiphishing.browser.intro.AntiPhishingIntroFragment;
import app.antiphishing.AntiPhishingViewModel;
import app.base.ActivableContainerFragment;
import app.antiphishing.browser.list.AntiPhishingBrowserFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;

public class AntiPhishingPagerFragment extends ActivableContainerFragment<AntiPhishingViewModel> {
    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = component.getAntiPhishingViewModel();
    }

    @Override
    public Fragment createFirstStepFragment() {
        return new AntiPhishingBrowserFragment();
    }

    @Override
    public Fragment createSmsIntroFragment() {
        return new AntiPhishingIntroFragment();
    }

    @Override
    public boolean canProceedToSms() {
        // Both must hold. A license without the running service, or the service without a license,
        // returns false.
        return viewModel.getSettings().isServiceEnabled(requireContext()) && viewModel.hasLicense();
    }
}
