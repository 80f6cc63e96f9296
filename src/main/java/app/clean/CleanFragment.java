/*
 * Builds its view model by hand from the feature component, then in onViewCreated attaches an
 * empty list and subscribes once: the DAO's clean query is expanded by AppInfoLoader into AppEntry
 * lists on the io scheduler, delivered on the ui scheduler and drawn by showApps. The subscription
 * sits in the view model's disposables, so clearing the model ends it.
 */
package app.clean;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.clean.adapter.CleanAppListAdapter;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.AppEntry;
import app.ui.binding.ListProgressBinding2;
import app.util.AppInfoLoader;
import dagger.internal.Preconditions;
import timber.log.Timber;

/**
 * Clean-apps tab (page 0) of the app manager pager: the apps whose verdict is clean or probably
 * clean, ignored apps left out.
 */
public class CleanFragment extends BaseFragment<ListProgressBinding2, CleanViewModel> {

    public AppInfoLoader appInfoLoader;
    public CleanAppListAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        // The cast requires the binding to be a FeatureComponent.
        FeatureComponent component = (FeatureComponent) serviceBinding;
        AppSession session = component.appComponent.getSession();
        // Throws NullPointerException if the component gave no session; the same check guards the
        // schedulers below.
        Preconditions.checkNotNullFromComponent(session);
        SchedulerProvider dataSource = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(dataSource);
        viewModel = new CleanViewModel(session, dataSource);
        appInfoLoader = component.appComponent.getAppInfoLoader();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clean_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CleanAppListAdapter(host, new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(host));
        binding.recyclerView.setAdapter(adapter);
        // Errors are only logged, so a failed load leaves the progress bar showing and the list
        // empty.
        viewModel.disposables.add(viewModel.session.getDao().getClean()
                .flatMapObservable(appInfoLoader::loadItems)
                .subscribeOn(viewModel.dataSource.io())
                .observeOn(viewModel.dataSource.ui())
                .subscribe(this::showApps, Timber::e));
    }

    public void showApps(List<AppEntry> apps) {
        binding.progressBar.setVisibility(View.GONE);
        // The title shows only for an empty result; every later emission replaces the whole list.
        binding.title.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(apps);
    }
}
