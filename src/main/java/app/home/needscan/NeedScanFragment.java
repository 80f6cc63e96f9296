package app.home.needscan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.ui.binding.CardContentBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import d.i.c.z.h0;

import f.b.e0.b.a;

/**
 * Home card for apps that still need a scan.
 */
public class NeedScanFragment extends BaseFragment<CardContentBinding, NeedScanViewModel> {

    @Override
    public void injectComponent(ServiceBinding binding) {
        FeatureComponent component = (FeatureComponent) binding;
        AppSession appSession = component.appComponent.getAppSession();
        h0.k(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        h0.k(schedulerProvider);
        // This card alone also needs a Context, used to format its description string.
        Context context = component.appComponent.getContext();
        h0.k(context);
        NeedScanViewModel
                needScanViewModel = new NeedScanViewModel(appSession, schedulerProvider, context);

        viewModel = needScanViewModel;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_scan;
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        super.i1(view, savedInstanceState);

        // Counts apps in the "needsFile" state off the main thread and passes the number to
        // updateDescription on the main scheduler.
        viewModel.disposables.c(viewModel.view
                        .getBankRepository()
                        .countByState("needsFile")
                        .w(viewModel.dataSource.computationScheduler())
                        .r(viewModel.dataSource.mainScheduler())
                        .u(viewModel::updateDescription, a.e));

        // Tapping the card opens the app manager on table position 2, not 1 as the danger card
        // does.
        binding.includedBinding.rootLayout.setOnClickListener(v -> {
            Bundle bundle2 = new Bundle();
            bundle2.putInt("POSITION_TABLE", 2);
            navigate(R.id.action_mySecurityFragment_to_appManagerFragment, bundle2);
        });
    }
}
