package app.apps.ignore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.data.AppSession;
import app.background.ScanController;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.binding.ThreeButtonBinding;
import app.util.AppInfoLoader;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import d.i.c.z.h0;

import p.a.a;

/**
 * Lets the user ignore, un-ignore or uninstall one app named by the PACKAGE_NAME argument.
 */
public class IgnoreAppFragment extends BaseFragment<ThreeButtonBinding, IgnoreAppViewModel> {

    @Override
    public void injectComponent(ServiceBinding appComponent) {
        FeatureComponent dbComponent = (FeatureComponent) appComponent;

        AppSession appService = dbComponent.appComponent.getSession();
        // Each dependency is null-checked before the view model is built by hand.
        h0.k(appService);
        SchedulerProvider schedulerProvider = dbComponent.appComponent.getSchedulers();
        h0.k(schedulerProvider);
        ScanController appDataSource = dbComponent.appComponent.getScanController();
        h0.k(appDataSource);
        AppInfoLoader settingsStore = dbComponent.appComponent.getAppInfoLoader();
        h0.k(settingsStore);
        viewModel = new IgnoreAppViewModel(appService, schedulerProvider, appDataSource, settingsStore);
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        try {
            // With no arguments packageName stays null, and every later query uses that null.
            if (Z != null) {
                viewModel.packageName = Z.getString("PACKAGE_NAME");
            }
        } catch (Exception e) {
            a.c.d(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_action_ignore_app;
    }

    public void onIgnoreStateChanged(Boolean ignore) {
        AppLog.logTaggedMessage("isIgnoreApp", String.valueOf(ignore));
        // Ignored apps show only the cancel button; others show the ignore and delete buttons.
        if (ignore) {
            binding.buttonLayout.setVisibility(View.GONE);
            binding.firstButton.setVisibility(View.VISIBLE);
        } else {
            binding.buttonLayout.setVisibility(View.VISIBLE);
            binding.firstButton.setVisibility(View.GONE);
        }
    }

    public void onDeleteClick(boolean isSystemApp, View v) {
        // System apps cannot be uninstalled, so the user gets a message instead.
        if (isSystemApp) {
            String message = w0().getString(R.string.message_not_possible_delete_system_app);
            showToast(message);
        } else {
            DeviceUtils.uninstallPackage(host, viewModel.packageName);
        }
    }

    public void onCancelIgnoreClick(View v) {
        IgnoreAppViewModel model = viewModel;
        // The context is captured now so the completion does not read host after the fragment is
        // gone.
        Context context = host;
        model.disposables.c(model.appDataSource.refreshPackage(model.packageName)
                .x(model.dataSource.computationScheduler())
                .p(model.dataSource.mainScheduler())
                .v(() -> IgnoreAppViewModel.restartProtectService(context), ReportErrorConsumer.INSTANCE));
        // The toast is shown at once, before the refresh has finished.
        String message = w0().getString(R.string.message_app_cancel_ignore);
        showToast(message);
    }

    public void onIgnoreClick(View v) {
        IgnoreAppViewModel model = viewModel;
        model.disposables.c(model.appDataSource.ignorePackage(model.packageName)
                .x(model.dataSource.computationScheduler())
                .p(model.dataSource.mainScheduler())
                .v(NoOpAction.INSTANCE, ReportErrorConsumer.INSTANCE));
        String message = w0().getString(R.string.message_app_ignored);
        showToast(message);
    }

    @Override
    public void i1(View v, Bundle savedInstanceState) {
        super.i1(v, savedInstanceState);
        IgnoreAppViewModel model = viewModel;
        // The current ignore state is read in the background and posted to ignoreLiveData for the
        // button toggle.
        model.disposables.c(model.view.getDbHelper()
                .isAppIgnored(model.packageName)
                .w(model.dataSource.computationScheduler())
                .r(model.dataSource.mainScheduler())
                .u(model.ignoreLiveData::j, ReportErrorConsumer.INSTANCE));

        viewModel.ignoreLiveData.f(z0(), this::onIgnoreStateChanged);
        // isSystemApp is read once here and captured by the delete listener.
        boolean isSystemApp = viewModel.settingsStore.isSystemApp(viewModel.packageName);
        if (isSystemApp) {
            binding.secondButton.setBackgroundColor(w0().getColor(R.color.colorDisable));
        }
        binding.secondButton.setOnClickListener((v2) -> onDeleteClick(isSystemApp, v2));
        binding.firstButton.setOnClickListener(this::onCancelIgnoreClick);
        binding.thirdButton.setOnClickListener(this::onIgnoreClick);
    }

}
