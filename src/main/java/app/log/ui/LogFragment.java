/*
 * Fragment that shows the activity log in a RecyclerView. injectComponent creates the LogViewModel
 * and takes the adapter from the FeatureComponent. onViewCreated then wires the list and observes
 * two LiveData streams: loading toggles the progress bar, and logs feeds both the no-data view and
 * the adapter. Both observers are bound to the view lifecycle, so they stop when the view is
 * destroyed.
 */
package app.log.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bitbaan.antimalware.R;

import java.util.List;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.log.model.LogViewModel;
import app.security.model.ActivityLog;
import app.ui.binding.ProgressListBinding2;

/**
 * Full activity log ("full report" of the My security tab), newest first; a scan, upload or ignore
 * entry opens its app's details.
 */
public class LogFragment extends BaseFragment<ProgressListBinding2, LogViewModel> {

    public LogAdapter adapter;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        // The cast throws ClassCastException if this fragment is given any other kind of
        // ServiceBinding.
        FeatureComponent component = (FeatureComponent) serviceBinding;
        // The view model is built directly from the app component's session and schedulers, so
        // each injection creates a new one.
        viewModel = new LogViewModel(component.appComponent.getSession(), component.appComponent.getSchedulerProvider());
        // onViewCreated sets this adapter on the list, so injection must have run before the view
        // is created.
        adapter = component.createSyncTask();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(host));
        binding.recyclerView.setAdapter(adapter);
        // Only Boolean.TRUE shows the bar; both false and null hide it.
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(),
                loading -> binding.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.logs.observe(getViewLifecycleOwner(), this::showLogs);
    }

    public void showLogs(List<ActivityLog> logs) {
        // container is layout_no_data.
        binding.container.setVisibility(logs.isEmpty() ? View.VISIBLE : View.GONE);
        // The same list drives both the placeholder and the rows, so the two always agree.
        adapter.setItems(logs);
    }
}
