package app.home.danger;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.ui.binding.IncludedListBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import d.i.c.z.h0;

/**
 * Home card showing how many apps are counted as dangerous.
 */
public class DangerFragment extends BaseFragment<IncludedListBinding, DangerViewModel> {

    @Override
    public void injectComponent(ServiceBinding binding) {
        // The cast assumes the binding handed in is always a FeatureComponent.
        FeatureComponent component = (FeatureComponent) binding;
        AppSession appSession = component.appComponent.getAppSession();
        h0.k(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        h0.k(schedulerProvider);
        DangerViewModel dangerViewModel = new DangerViewModel(appSession, schedulerProvider);
        viewModel = dangerViewModel;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_danger;
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        super.i1(view, savedInstanceState);

        // The count is read on the computation scheduler and delivered on the main scheduler; the
        // disposable joins the view model's set so the query stops with it.
        viewModel.disposables.c(viewModel.view
                        .getBankRepository()
                        .countDangerous(true)
                        .w(viewModel.dataSource.computationScheduler())
                        .r(viewModel.dataSource.mainScheduler())
                        .u(viewModel.scanCount::j, f.b.e0.b.a.e));

        // Tapping the card opens the app manager on table position 1.
        binding.includedBinding.rootLayout.setOnClickListener(v -> {
            Bundle bundle2 = new Bundle();
            bundle2.putInt("POSITION_TABLE", 1);
            navigate(R.id.action_mySecurityFragment_to_appManagerFragment, bundle2);
        });
    }
}
