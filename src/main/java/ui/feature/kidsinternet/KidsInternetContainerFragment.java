/*
 * Supplies the kids internet container's two pages and the test that picks between them. The view
 * model comes from the feature component at injection, so canProceedToSms needs injectComponent to
 * have run first.
 */
package ui.feature.kidsinternet;

import androidx.fragment.app.Fragment;

import app.base.ActivableContainerFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.kids.internet.KidsInternetFragment;
import app.util.DeviceUtils;

/**
 * The kids internet screen: the on/off page once the VPN is allowed and a lock is set (turning
 * the filter off asks for it), the intro page otherwise.
 */
public class KidsInternetContainerFragment extends ActivableContainerFragment<DefaultViewModel> {

    @Override
    public void injectComponent(ServiceBinding component) {
        viewModel = ((FeatureComponent) component).createReportEngine();
    }

    @Override
    public Fragment createFirstStepFragment() {
        return new KidsInternetFragment();
    }

    @Override
    public Fragment createSmsIntroFragment() {
        return new KidsInternetIntroFragment();
    }

    @Override
    public boolean canProceedToSms() {
        // Both conditions must hold. A prepared VPN with no lock set still gives false, and the
        // lock is read from the session settings on every call.
        return DeviceUtils.isVpnPrepared(requireContext())
                && viewModel.appSession.getSettings().getLockSettings().isLockSet();
    }
}
