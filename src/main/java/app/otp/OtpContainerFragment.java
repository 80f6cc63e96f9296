/*
 * Builds an OtpBasePresenter from the feature component and supplies the two children that
 * ActivableContainerFragment switches between: the intro and the bank list. canProceedToSms
 * decides which one applies. It reads viewModel, so injectComponent must run first. It also calls
 * requireContext, so it only works while the fragment is attached.
 */
package app.otp;

import androidx.fragment.app.Fragment;

import app.base.ActivableContainerFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.otp.active.OtpActiveFragment;
import app.otp.setup.OtpBasePresenter;
import app.otp.setup.OtpIntroFragment;
import app.util.DeviceUtils;
import app.util2.AppUtils;

/**
 * Bank OTP screen (Tools tab): the intro until OTP is on and SMS can be received, then the banks
 * it covers ({@link OtpActiveFragment}).
 */
public class OtpContainerFragment extends ActivableContainerFragment<OtpBasePresenter> {

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = new OtpBasePresenter(component.appComponent.getSession(), component.appComponent.getSchedulerProvider());
    }

    @Override
    public Fragment createFirstStepFragment() {
        return new OtpActiveFragment();
    }

    @Override
    public Fragment createSmsIntroFragment() {
        return new OtpIntroFragment();
    }

    /**
     * OTP runs as BankOtpService does (SessionManager.restoreServices): switched on, and not forced
     * off for the Play build; and the device lets the app receive SMS.
     */
    @Override
    public boolean canProceedToSms() {
        // All three checks must pass. For example, OTP switched on but SMS not receivable gives
        // false, and requireContext throws an IllegalStateException if the fragment is detached.
        return !AppUtils.isGooglePlayStore() && viewModel.session.getSettings().isActiveBankOtp()
                && DeviceUtils.canReceiveSms(requireContext());
    }
}
