/*
 * Intro screen for the network inspector: the action button runs onStartInspection, which checks
 * the view model's enabled flag first and location permission second, and only then turns the
 * inspector on and asks the parent container to show it. When permission is still missing, the
 * permission dialog is shown and its answer comes back through onRequestPermissionsResult, which
 * reruns the same check.
 */
package app.ui.gardevio;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseChildFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.netinspector.GardeVioViewModel;
import app.ui.binding.ButtonFrameBinding2;
import app.util.DeviceUtils;
import premium.limitation.PremiumLimitationDialog;

public class GardeVioIntroFragment extends BaseChildFragment<ButtonFrameBinding2, GardeVioViewModel> {

    public final void onStartInspection(){
        // When the view model reports not enabled, a premium limitation dialog tagged with a fixed
        // string is shown and the inspector state is left unchanged.
        if (!viewModel.isEnabled()){
            PremiumLimitationDialog.newInstance(null,"license_promotion_by_network_inspector").show(getParentFragmentManager());
        } else if (!viewModel.isSupported() || DeviceUtils.hasLocationPermission(host)){
            viewModel.setInspectorEnabled(true);
            getParentContainer().showInspector();
        }else{
            DeviceUtils.showLocationPermissionDialog(this);
        }
    }

    public void onBackClick(View v){
        navController.navigateUp();
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent=(FeatureComponent)component;
        // onStartInspection reads the view model that the feature component's factory supplies
        // here.
        viewModel=featureComponent.createNetworkEngine();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // request code of the location permission dialog
        if (requestCode == 220){
            // Permission is checked again instead of reading grantResults, so on grant the whole
            // start sequence runs again, including the enabled check.
            if (DeviceUtils.hasLocationPermission(host)){
                onStartInspection();
            }else{
                showToast(R.string.message_not_access_to_coarse_location_permission);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.includedBinding.rootLayout.titleText.setText(getResources().getString(R.string.title_network_inspector));
        binding.includedBinding.rootLayout.titleText.setOnClickListener(this::onBackClick);

        binding.actionButton.setOnClickListener(v -> this.onStartInspection());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_network_inspector_intro;
    }
}
