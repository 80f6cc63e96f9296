/*
 * Lists ignored apps from the database and lets the user return one to scanning. A LiveData from
 * the DAO drives loadApps on every change. Each emission is turned into ScanRecords, resolved to
 * app entries on the io scheduler and handed to the adapter on the ui scheduler. A row's cancel
 * button calls cancelIgnore, which rescans the package and then restarts the protect service.
 */
package app.apps.ignore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;
import java.util.List;

import app.apps.SimpleViewModel;
import app.apps.ignore.adapter.IgnoredAppListAdapter;
import app.background.ScanController;
import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.security.model.ScanRecord;
import app.security.model.ScanSummary;
import app.security.model2.AppEntry;
import app.ui.binding.ProgressListBinding;
import app.util.AppInfoLoader;
import timber.log.Timber;

/**
 * Apps the user chose to ignore (IgnoreApps), opened from the app manager's other tab; each row
 * can stop ignoring its app. The list follows the database.
 */
public class IgnoreAppListFragment extends BaseFragment<ProgressListBinding, SimpleViewModel> {

    public AppInfoLoader appInfoLoader;
    public ScanController scanController;
    public IgnoredAppListAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = new SimpleViewModel(component.appComponent.getSession(), component.appComponent.getSchedulerProvider());
        appInfoLoader = component.appComponent.getAppInfoLoader();
        scanController = component.appComponent.getScanController();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ignore_app_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts empty; rows arrive through showApps once the first database emission has been
        // loaded.
        adapter = new IgnoredAppListAdapter(host, new ArrayList<>(), this::cancelIgnore);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(host));
        binding.recyclerView.setAdapter(adapter);
        // Bound to the view lifecycle, so observing stops with the view and starts again when a
        // new view is created.
        viewModel.session.getDao().observeAll().observe(getViewLifecycleOwner(), this::loadApps);
    }

    public void loadApps(List<ScanSummary> ignored) {
        List<ScanRecord> records = new ArrayList<>();
        for (ScanSummary summary : ignored) {
            records.add(new ScanRecord(summary));
        }
        // Every database change adds a new subscription to the view model's disposables; load
        // errors are only logged, which leaves the progress bar showing.
        viewModel.disposables.add(appInfoLoader.loadItems(records)
                .subscribeOn(viewModel.dataSource.io())
                .observeOn(viewModel.dataSource.ui())
                .subscribe(this::showApps, Timber::e));
    }

    public void showApps(List<AppEntry> apps) {
        binding.progressBar.setVisibility(View.GONE);
        // The empty-state container is shown only when no ignored app is left.
        binding.container.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(apps);
    }

    /** As the details screen's cancel button: the app is checked again by a new scan. */
    public void cancelIgnore(String packageName) {
        // Taken before the async work starts, so the completion callback uses this context rather
        // than reading host later.
        Context context = host;
        viewModel.disposables.add(scanController.refreshPackage(packageName)
                .subscribeOn(viewModel.dataSource.computationScheduler())
                .observeOn(viewModel.dataSource.mainScheduler())
                .subscribe(() -> IgnoreAppViewModel.restartProtectService(context), ReportErrorConsumer.INSTANCE));
        // Shown right away, before the rescan has completed.
        showToast(getResources().getString(R.string.message_app_cancel_ignore));
    }
}
