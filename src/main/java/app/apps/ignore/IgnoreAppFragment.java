/*
 * Screen for one app's ignore setting, with buttons to uninstall the app, to ignore it and to
 * cancel the ignore. The package name comes from the PACKAGE_NAME argument in onCreate.
 * onViewCreated then reads the ignored flag from the database into ignoreLiveData, and the
 * observer on that LiveData switches which controls are visible. Ignore and cancel requests go
 * through the scan controller on the computation scheduler, and their errors are logged. The view
 * model is built by hand in injectComponent from the feature component's app component.
 */
package app.apps.ignore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.gardevio.core.AppSession;
import app.background.ScanController;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.binding.ThreeButtonBinding;
import app.util.AppInfoLoader;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

import timber.log.Timber;

public class IgnoreAppFragment extends BaseFragment<ThreeButtonBinding, IgnoreAppViewModel> {

    @Override
    public void injectComponent(ServiceBinding appComponent) {
        // Each dependency is checked for null before it reaches the view model, so a missing
        // binding fails here with an exception.
        FeatureComponent dbComponent = (FeatureComponent) appComponent;

        AppSession appService = dbComponent.appComponent.getSession();
        Preconditions.checkNotNullFromComponent(appService);
        SchedulerProvider schedulerProvider = dbComponent.appComponent.getSchedulers();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        ScanController appDataSource = dbComponent.appComponent.getScanController();
        Preconditions.checkNotNullFromComponent(appDataSource);
        AppInfoLoader settingsStore = dbComponent.appComponent.getAppInfoLoader();
        Preconditions.checkNotNullFromComponent(settingsStore);
        viewModel = new IgnoreAppViewModel(appService, schedulerProvider, appDataSource, settingsStore);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Without arguments, packageName stays null. Any failure while reading the arguments
            // is logged, not thrown.
            if (getArguments() != null) {
                viewModel.packageName = getArguments().getString("PACKAGE_NAME");
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_action_ignore_app;
    }

    public void onIgnoreStateChanged(Boolean ignore) {
        AppLog.logTaggedMessage("isIgnoreApp", String.valueOf(ignore));
        // For an ignored app, the main container is hidden and the cancel-ignore button is shown.
        // Otherwise the container is shown and that button is hidden.
        if (ignore) {
            binding.layoutContainer.setVisibility(View.GONE);
            binding.btnLeft.setVisibility(View.VISIBLE);
        } else {
            binding.layoutContainer.setVisibility(View.VISIBLE);
            binding.btnLeft.setVisibility(View.GONE);
        }
    }

    public void onDeleteClick(boolean isSystemApp, View v) {
        // A system app is not uninstalled and the user sees a toast instead. Any other app goes to
        // the uninstall flow for packageName.
        if (isSystemApp) {
            String message = getResources().getString(R.string.message_not_possible_delete_system_app);
            showToast(message);
        } else {
            DeviceUtils.uninstallPackage(host, viewModel.packageName);
        }
    }

    public void onCancelIgnoreClick(View v) {
        IgnoreAppViewModel model = viewModel;
        Context context = host;
        // After the controller refreshes the package, the protection service is restarted only if
        // a network is connected. Errors are only logged.
        model.disposables.add(model.appDataSource.refreshPackage(model.packageName)
                .subscribeOn(model.dataSource.computationScheduler())
                .observeOn(model.dataSource.mainScheduler())
                .subscribe(() -> IgnoreAppViewModel.restartProtectService(context), ReportErrorConsumer.INSTANCE));
        // The toast appears as soon as the request is subscribed, before the refresh finishes and
        // even if it later fails.
        String message = getResources().getString(R.string.message_app_cancel_ignore);
        showToast(message);
    }

    public void onIgnoreClick(View v) {
        IgnoreAppViewModel model = viewModel;
        // Completion needs no handling, so NoOpAction fills the success slot. As with cancelling,
        // the toast does not wait for the result.
        model.disposables.add(model.appDataSource.ignorePackage(model.packageName)
                .subscribeOn(model.dataSource.computationScheduler())
                .observeOn(model.dataSource.mainScheduler())
                .subscribe(NoOpAction.INSTANCE, ReportErrorConsumer.INSTANCE));
        String message = getResources().getString(R.string.message_app_ignored);
        showToast(message);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        IgnoreAppViewModel model = viewModel;
        // The ignored flag is posted to ignoreLiveData. LiveData keeps the latest value, so the
        // observer registered below still receives it whether the query finishes before or after
        // registration.
        model.disposables.add(model.view.getDbHelper()
                .isAppIgnored(model.packageName)
                .subscribeOn(model.dataSource.computationScheduler())
                .observeOn(model.dataSource.mainScheduler())
                .subscribe(model.ignoreLiveData::postValue, ReportErrorConsumer.INSTANCE));

        viewModel.ignoreLiveData.observe(getViewLifecycleOwner(), this::onIgnoreStateChanged);
        // The system-app check runs once per view. The delete button is greyed out for system apps
        // but stays clickable, and onDeleteClick then shows the refusal message.
        boolean isSystemApp = viewModel.settingsStore.isSystemApp(viewModel.packageName);
        if (isSystemApp) {
            binding.btnMiddle.setBackgroundColor(getResources().getColor(R.color.colorDisable));
        }
        binding.btnMiddle.setOnClickListener((v2) -> onDeleteClick(isSystemApp, v2));
        binding.btnLeft.setOnClickListener(this::onCancelIgnoreClick);
        binding.btnRight.setOnClickListener(this::onIgnoreClick);
    }

}
