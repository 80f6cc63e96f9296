/*
 * Dialog offering a rescan. The close button only dismisses it, while the scan button restarts
 * ProtectService, logs an analytics event and then dismisses.
 */
package app.rescan.dialog;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.ProtectService;

import app.base.BaseDialogFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gardevio.util.SchedulerProvider;
import app.gardevio.core.AppSession;
import app.ui.binding.ScanDialogBinding;
import dagger.internal.Preconditions;

public class RescanDialog extends BaseDialogFragment<ScanDialogBinding, RescanPresenter> {

    @Override
    public void injectComponent(final ServiceBinding component) {
        // The component must be a FeatureComponent. Each dependency is null-checked by the Dagger
        // precondition before the presenter is built by hand.
        final FeatureComponent featureComponent = (FeatureComponent) component;
        final AppSession appSession = featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        final SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        viewModel = new RescanPresenter(appSession, schedulerProvider);
    }

    public void onRescanClick(final View button) {
        ProtectService.restart(getContext());
        viewModel.session.getAnalytics().logEvent("rescan_button_click");
        dismiss();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        initNavController();
        // Listeners are attached here in code, and the scan button delegates to onRescanClick.
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnDoScan.setOnClickListener(this::onRescanClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_scan_again;
    }
}
