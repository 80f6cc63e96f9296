package app.antiphishing.browser.pager;

import c.q.d.q;

import app.antiphishing.browser.intro.AntiPhishingIntroFragment;
import app.antiphishing.AntiPhishingViewModel;
import app.base.BaseFragment;
import app.antiphishing.browser.list.AntiPhishingBrowserFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;

/**
 * Chooses between the browser list and the intro based on service and license state.
 */
public class AntiPhishingPagerFragment extends BaseFragment<AntiPhishingViewModel> {
    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = component.getAntiPhishingViewModel();
    }

    @Override
    public q createList() {
        return new AntiPhishingBrowserFragment();
    }

    @Override
    public q createIntro() {
        return new AntiPhishingIntroFragment();
    }

    @Override
    public boolean isAccessibilityReady() {
        // Both the accessibility service and a license are required to show the list.
        return viewModel.getSettings().isServiceEnabled(requireContext()) && viewModel.hasLicense();
    }
}
