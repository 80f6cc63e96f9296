/*
 * Shows the anti-phishing intro page and moves the user toward turning the feature on. The next
 * button runs `requestAccessibility`. Without a license it opens the license promotion dialog.
 * With a license it marks anti-phishing enabled in the view model. Then it either switches the
 * parent container to its primary fragment when the accessibility service already runs, or it
 * shows the accessibility guide. A later activity result is checked again against the service
 * state before the container switches.
 */
package app.antiphishing.browser.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.antiphishing.AntiPhishingViewModel;
import app.base.BaseChildFragment;
import app.ui.binding.CollapsingContentBinding2;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.license.promotion.LicensePromotionDialog;
import app.util.DeviceUtils;

public class AntiPhishingIntroFragment extends BaseChildFragment<CollapsingContentBinding2, AntiPhishingViewModel> {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must hold: the result must carry request code 3434 and the accessibility
        // service must now be enabled. Any other result leaves this page showing.
        if (requestCode == 3434 & DeviceUtils.isAntiPhishingServiceEnabled(getContext())) {
            viewModel.setAntiPhishingEnabled(true);
            getParentContainer().showPrimaryFragment();
        }
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = component.getAntiPhishingViewModel();
    }

    public final void requestAccessibility() {
        if (viewModel.hasLicense()) {
            if (viewModel.getSettings().isServiceEnabled(requireContext())) {
                viewModel.setAntiPhishingEnabled(true);
                getParentContainer().showPrimaryFragment();
            } else {
                // The flag is set before the guide opens, so the setting is already on even if the
                // user never grants the service.
                viewModel.setAntiPhishingEnabled(true);
                DeviceUtils.showAccessibilityGuide(this, R.string.message_anti_phishing_accessibility_instruction, R.string.title_bitbaan_anti_phishing_accessibility_service_fa, R.string.title_bitbaan_anti_phishing_accessibility_service_en, R.layout.layout_description_anti_phishing_accessibility_dialog);
            }
        } else {
            // The string is passed as the dialog's second argument. The first argument is null.
            LicensePromotionDialog.newInstance(null, "license_promotion_by_anti_phishing").showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.nextButton.setOnClickListener(v -> requestAccessibility());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anti_phishing_browser_intro;
    }
}
