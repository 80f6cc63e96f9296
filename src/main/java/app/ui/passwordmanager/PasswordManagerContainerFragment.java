/*
 * Hosts the password manager's two pages. canProceedToSms asks the view model built in
 * injectComponent whether the device can run the manager. From that answer the home fragment or
 * the intro fragment applies.
 */
package app.ui.passwordmanager;

import androidx.fragment.app.Fragment;

import app.base.ActivableContainerFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.passwordManager.home.PasswordManagerFragment;

/**
 * Password manager screen of the Tools tab: the intro page walks through its setup steps until
 * the manager can run, then the home page shows.
 */
public class PasswordManagerContainerFragment extends ActivableContainerFragment<PasswordManagerViewModel> {

    @Override
    public void injectComponent(ServiceBinding binding) {
        FeatureComponent component = (FeatureComponent) binding;
        // The view model is built directly from the app component's session, scheduler provider
        // and licence checker; it does not come from a factory.
        viewModel = new PasswordManagerViewModel(component.appComponent.getAppSession(),
                component.appComponent.getSchedulerProvider(), component.appComponent.getLicenseChecker());
    }

    @Override
    public Fragment createFirstStepFragment() {
        return new PasswordManagerFragment();
    }

    @Override
    public Fragment createSmsIntroFragment() {
        // Fully qualified because the intro fragment has the same simple name as the home fragment
        // imported above.
        return new app.ui.passwordmanager.intro.PasswordManagerFragment();
    }

    @Override
    public boolean canProceedToSms() {
        // Needs a context, so it can only run while the fragment is attached.
        return viewModel.isSupported(requireContext());
    }
}
