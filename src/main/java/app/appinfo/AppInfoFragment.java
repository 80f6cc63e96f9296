/*
 * Shows details of one installed app and lets the user copy a hash. injectComponent builds
 * AppInfoViewModel with the session, schedulers and app-info loader. onCreate starts loading as
 * soon as the package name is read from the arguments, and the loading flag is forwarded to the
 * host. A tap on the image copies the text shown in statusText to the clipboard, flashes the image
 * and shows a toast.
 */
package app.appinfo;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.base.BaseFragment;
import app.ui.binding.ItemDetailTextBinding;
import app.gardevio.core.AppSession;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.util.AppInfoLoader;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;
import dagger.internal.Preconditions;

import timber.log.Timber;

public class AppInfoFragment
        extends BaseFragment<ItemDetailTextBinding, AppInfoViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_info;
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = ((FeatureComponent) serviceBinding);
        AppSession appSession = component.appComponent.appSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.schedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        AppInfoLoader appInfoLoader = component.appComponent.appInfoLoader();
        Preconditions.checkNotNullFromComponent(appInfoLoader);
        viewModel = new AppInfoViewModel(appSession, schedulerProvider, appInfoLoader);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed with the fragment itself as owner, so loading updates reach the host for the
        // whole fragment lifetime, not only while a view exists.
        viewModel.loadingLiveData.observe(this, this::onLoadingChanged);
        try {
            if (getArguments() != null) {
                String packageName = getArguments().getString("APP_PACKAGE_NAME");
                // Loading starts here, before any view exists; with no arguments nothing is
                // loaded.
                viewModel.loadAppInfo(packageName);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void onLoadingChanged(Boolean isLoading) {
        host.showLoading(isLoading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imageView.setOnClickListener(v -> copySha256());
    }

    public final void copySha256() {
        // Copies whatever statusText currently displays, under the clip label sha256.
        DeviceUtils.copyToClipboard(host, "sha256",
                binding.statusText.getText().toString());
        YoYo.with(Techniques.Flash).playOn(binding.imageView);
        showToast(getResources().getString(R.string.message_sha256_copied));
    }

}
