/*
 * The view model turns the DAO's live rows into appList, and this fragment draws whatever appList
 * emits. Two observers run for the view's lifetime: observeAll2 passes every database change to
 * loadAppList, and appList drives showApps. Filtering therefore happens in the view model. The
 * adapter starts empty and the progress bar stays until the first list arrives.
 */
package app.scan.suspicious;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.scan.suspicious.adapter.SuspiciousAppListAdapter;
import app.security.model2.AppEntry;
import app.ui.binding.RecyclerLayoutBinding;

/**
 * Suspicious apps (verdict suspicious or probably suspicious, ignored apps left out), opened from
 * the app manager's other tab; the list follows the database.
 */
public class SuspiciousAppsListFragment extends BaseFragment<RecyclerLayoutBinding, SuspiciousAppsViewModel> {

    public SuspiciousAppListAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = new SuspiciousAppsViewModel(component.appComponent.getSession(),
                component.appComponent.getSchedulerProvider(), component.appComponent.getAppInfoLoader());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_suspicious_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter shares the view model's repository.
        adapter = new SuspiciousAppListAdapter(host, new ArrayList<>(), viewModel.repository);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(host));
        binding.recyclerView.setAdapter(adapter);
        // getViewLifecycleOwner stops both observers when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.appList.observe(getViewLifecycleOwner(), this::showApps);
        viewModel.session.getDao().observeAll2().observe(getViewLifecycleOwner(), viewModel::loadAppList);
    }

    public void showApps(List<AppEntry> apps) {
        // The progress bar hides on the first list whether or not it is empty; an empty list shows
        // the no-data text instead.
        binding.progressBar.setVisibility(View.GONE);
        // titleText is txt_message_no_data.
        binding.titleText.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(apps);
    }
}
