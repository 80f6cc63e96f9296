/*
 * Builds the view model for the first-scan prompt and inflates fragment_need_first_scan. Beyond
 * what the base fragment does, it binds no data and sets no listeners.
 */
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
import dagger.internal.Preconditions;

public class NeedFirstScanFragment extends BaseFragment<GuidelineBinding, NeedFirstScanViewModel> {

    @Override
    public void injectComponent(ServiceBinding binding) {
        // Both dependencies are null-checked before the view model is built, so a component that
        // lacks either one fails during injection.
        FeatureComponent component = (FeatureComponent) binding;
        AppSession appSession = component.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        NeedFirstScanViewModel needFirstScanViewModel = new NeedFirstScanViewModel(appSession, schedulerProvider);
        viewModel = needFirstScanViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_first_scan;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
