/*
 * Shows the count that the bank repository returns from countDangerous(true) as the danger card's
 * title, and opens the app manager when the card is tapped. injectComponent has to run first,
 * because it builds the view model that onViewCreated reads. The count moves from a background
 * subscription into scanCount, and the observer on scanCount formats the title.
 */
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
import dagger.internal.Preconditions;

public class DangerFragment extends BaseFragment<IncludedListBinding, DangerViewModel> {

    @Override
    public void injectComponent(ServiceBinding binding) {
        // The cast throws ClassCastException if the host passes another kind of ServiceBinding.
        // Each dependency is null-checked here, so a missing one fails during injection and not
        // later inside the view model.
        FeatureComponent component = (FeatureComponent) binding;
        AppSession appSession = component.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        DangerViewModel dangerViewModel = new DangerViewModel(appSession, schedulerProvider);
        viewModel = dangerViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_danger;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The count is computed on the computation scheduler and delivered on the main scheduler.
        // The subscription is kept in the view model's disposables so it can be disposed together
        // with them.
        viewModel.disposables.add(viewModel.view
                        .getBankRepository()
                        .countDangerous(true)
                        .subscribeOn(viewModel.dataSource.computationScheduler())
                        .observeOn(viewModel.dataSource.mainScheduler())
                        .subscribe(viewModel.scanCount::postValue));
        viewModel.scanCount.observe(getViewLifecycleOwner(),
                count -> binding.txtTitle.setText(getString(R.string.format_title_danger_state, count)));

        // A tap opens the app manager with POSITION_TABLE 1, while the need-scan card passes 2.
        binding.includedBinding.rootLayout.setOnClickListener(v -> {
            Bundle bundle2 = new Bundle();
            bundle2.putInt("POSITION_TABLE", 1);
            navigate(R.id.action_mySecurityFragment_to_appManagerFragment, bundle2);
        });
    }
}
