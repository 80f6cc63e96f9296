/*
 * Shows how many entries have the state needsFile on the need-scan card, and opens the app manager
 * when the card is tapped. The count goes from the bank repository on a background scheduler to
 * NeedScanViewModel.updateDescription on the main scheduler. That method formats scanMessage, and
 * the observer set here copies the text into the title view.
 */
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
import dagger.internal.Preconditions;


public class NeedScanFragment extends BaseFragment<CardContentBinding, NeedScanViewModel> {

    @Override
    public void injectComponent(ServiceBinding binding) {
        FeatureComponent component = (FeatureComponent) binding;
        AppSession appSession = component.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        // The view model gets the context so it can load the description format string itself.
        Context context = component.appComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        NeedScanViewModel
                needScanViewModel = new NeedScanViewModel(appSession, schedulerProvider, context);

        viewModel = needScanViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_scan;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // observeOn the main scheduler is required because updateDescription uses setValue, which
        // must be called on the main thread.
        viewModel.disposables.add(viewModel.view
                        .getBankRepository()
                        .countByState("needsFile")
                        .subscribeOn(viewModel.dataSource.computationScheduler())
                        .observeOn(viewModel.dataSource.mainScheduler())
                        .subscribe(viewModel::updateDescription));
        // The title view is found directly with findViewById, not through binding.
        android.widget.TextView title = view.findViewById(R.id.txt_title);
        viewModel.scanMessage.observe(getViewLifecycleOwner(), title::setText);

        // POSITION_TABLE 2 gives the app manager a different index than the 1 the danger card
        // passes.
        binding.includedBinding.rootLayout.setOnClickListener(v -> {
            Bundle bundle2 = new Bundle();
            bundle2.putInt("POSITION_TABLE", 2);
            navigate(R.id.action_mySecurityFragment_to_appManagerFragment, bundle2);
        });
    }
}
