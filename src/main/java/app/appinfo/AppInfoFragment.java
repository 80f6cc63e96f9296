package app.appinfo;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.base.BaseFragment;
import app.ui.binding.ItemDetailTextBinding;
import app.data.AppSession;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.util.AppInfoLoader;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;
import d.i.c.z.h0;

import p.a.a;

/**
 * Shows details for one package; the load starts at creation, before a view exists.
 */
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
        h0.k(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.schedulerProvider();
        h0.k(schedulerProvider);
        AppInfoLoader appInfoLoader = component.appComponent.appInfoLoader();
        h0.k(appInfoLoader);
        viewModel = new AppInfoViewModel(appSession, schedulerProvider, appInfoLoader);
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        viewModel.loadingLiveData.f(this, this::onLoadingChanged);
        try {
            // Without arguments no load starts and every field stays empty.
            if (Z != null) {
                String packageName = Z.getString("APP_PACKAGE_NAME");
                viewModel.loadAppInfo(packageName);
            }
        } catch (Exception e) {
            a.c.d(e);
        }
    }

    public void onLoadingChanged(Boolean isLoading) {
        host.showLoading(isLoading);
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        super.i1(view, savedInstanceState);
        // Tapping the icon copies the shown hash.
        binding.imageView.setOnClickListener(v -> copySha256());
    }

    /**
     * Copies whatever statusText currently shows, labelled "sha256", and then flashes the icon as
     * feedback.
     */
    public final void copySha256() {
        DeviceUtils.copyToClipboard(host, "sha256",
                binding.statusText.getText().toString());
        YoYo.with(Techniques.Flash).playOn(binding.imageView);
        showToast(w0().getString(R.string.message_sha256_copied));
    }

}
