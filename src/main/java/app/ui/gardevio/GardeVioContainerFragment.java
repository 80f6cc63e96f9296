/*
 * Decides what the network inspector tab shows, using the view model that injectComponent stores.
 * canProceedToSms reads that view model, so injection must happen before any check.
 */
package app.ui.gardevio;

import androidx.fragment.app.Fragment;

import app.base.ActivableContainerFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.netinspector.GardeVioViewModel;
import app.network.inspector.GardeVioFragment;
import app.util.DeviceUtils;

/**
 * The network inspector's screen: the device list once the inspector was started with a licence
 * (and the location permission where the platform needs it), the intro page otherwise.
 */
public class GardeVioContainerFragment extends ActivableContainerFragment<GardeVioViewModel> {

    @Override
    public void injectComponent(ServiceBinding component) {
        // The binding passed in must be a FeatureComponent, or the cast throws before the view
        // model is set.
        viewModel = ((FeatureComponent) component).createNetworkEngine();
    }

    @Override
    public Fragment createFirstStepFragment() {
        return new GardeVioFragment();
    }

    @Override
    public Fragment createSmsIntroFragment() {
        return new GardeVioIntroFragment();
    }

    @Override
    public boolean canProceedToSms() {
        // True only when the inspector setting is on and the view model reports itself enabled.
        // The location permission is then required only where isSupported is true. For example,
        // with the setting on, the model enabled and isSupported false, the result is true and no
        // permission is checked.
        return viewModel.session.getSettings().getGardeVioSettings().enabled && viewModel.isEnabled()
                && (!viewModel.isSupported() || DeviceUtils.hasLocationPermission(requireContext()));
    }
}
