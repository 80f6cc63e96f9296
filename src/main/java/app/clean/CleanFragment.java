package app.clean;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.ui.binding.ListProgressBinding2;
import dagger.internal.Preconditions;

/**
 * Clean-apps tab (page 0) of the app manager pager.
 */
public class CleanFragment extends BaseFragment<ListProgressBinding2, CleanViewModel> {

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        AppSession session = component.appComponent.getSession();
        Preconditions.checkNotNullFromComponent(session);
        SchedulerProvider dataSource = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(dataSource);
        viewModel = new CleanViewModel(session, dataSource);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clean_list;
    }
}
