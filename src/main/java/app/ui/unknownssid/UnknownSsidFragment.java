/*
 * Bottom sheet with confirm and cancel buttons: confirm opens settings through IntentSenderFactory
 * and closes the sheet, while cancel only closes it. The view model comes from the feature
 * component's report engine factory and is not otherwise used here.
 */
package app.ui.unknownssid;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.binding.SkipAllowLayoutBinding;
import app.util.IntentSenderFactory;

public class UnknownSsidFragment extends BaseBottomSheetFragment<SkipAllowLayoutBinding, DefaultViewModel> {

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent=(FeatureComponent)component;
        viewModel=featureComponent.createReportEngine();
    }

    /**
     * The sheet is dismissed after settings are launched, so it is already gone when the user
     * comes back.
     */
    public void onConfirmClick(View view){
        IntentSenderFactory.startSettings(host);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.cancelButton.setOnClickListener(v -> this.dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_unknown_ssid;
    }
}
