/*
 * Intro step of the kids internet setup. The next button and returning activity results all lead
 * into checkVpnAndLock. It first gets VPN consent, then makes sure an app lock exists, and only
 * then asks the parent container to show the next step. VPN consent is requested with request code
 * 52 and checked again when that result arrives. A RESULT_OK for request code 1522 also runs the
 * check again. The title text works as a back control that pops the navigation back stack.
 */
package ui.feature.kidsinternet;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.appLock.setup.initLock.InitLockActivity;

import app.base.BaseChildFragment;
import app.base.DefaultViewModel;
import app.ui.binding.AppBarContentBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.util.DeviceUtils;

public class KidsInternetIntroFragment extends BaseChildFragment<AppBarContentBinding, DefaultViewModel> {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1522 && resultCode == Activity.RESULT_OK) {
            checkVpnAndLock();
        }
        // Request 52 is the consent screen started in checkVpnAndLock. Its result code is ignored
        // and the prepared state is queried again, so a toast appears if consent is still missing.
        if (requestCode == 52) {
            if (DeviceUtils.isVpnPrepared(host)) {
                checkVpnAndLock();
            } else {
                showToast(R.string.message_not_access_to_vpn_service_permission);
            }
        }
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        // createReportEngine supplies the DefaultViewModel whose appSession later provides the
        // lock settings.
        viewModel = ((FeatureComponent) component).createReportEngine();
    }

    /**
     * Order matters: VPN consent first, then either advance if a lock is set (turning the filter
     * off asks for it) or set up a lock before going on.
     */
    public final void checkVpnAndLock() {
        if (DeviceUtils.isVpnPrepared(host)) {
            if (viewModel.appSession.getSettings().getLockSettings().isLockSet()) {
                getParentContainer().showNextStep();
            } else {
                InitLockActivity.start(this);
            }
        } else {
            // This branch runs only while VPN is not prepared. The answer from the consent screen
            // comes back through onActivityResult with code 52.
            startActivityForResult(VpnService.prepare(getContext()), 52);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.appBarBinding.titleLayout.titleText.setText(getString(R.string.title_kids_internet));
        binding.appBarBinding.titleLayout.titleText.setOnClickListener(this::onBackClicked);

        binding.nextButton.setOnClickListener(v -> {
            checkVpnAndLock();
        });
    }

    public void onBackClicked(View v) {
        navController.popBackStack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kids_internet_intro;
    }

}
