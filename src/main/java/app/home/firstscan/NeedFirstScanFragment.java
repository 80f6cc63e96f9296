package app.home.firstscan;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.ui.binding.GuidelineBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import d.i.c.z.h0;

/**
 * Home card shown before any scan; it has no data stream or click handling.
 */
public class NeedFirstScanFragment extends BaseFragment<GuidelineBinding, NeedFirstScanViewModel> {

    @Override
    public void injectComponent(ServiceBinding binding) {
        // Same wiring as the other home cards: session and schedulers from the app component.
        FeatureComponent component = (FeatureComponent) binding;
        AppSession appSession = component.appComponent.getAppSession();
        h0.k(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        h0.k(schedulerProvider);
        NeedFirstScanViewModel needFirstScanViewModel = new NeedFirstScanViewModel(appSession, schedulerProvider);
        viewModel = needFirstScanViewModel;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_first_scan;
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        super.i1(view, savedInstanceState);
    }
}
