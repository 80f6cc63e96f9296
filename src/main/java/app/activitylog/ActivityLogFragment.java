/*
 * Shows the activity log of one app package as a vertical list, with an empty-state text when
 * there are no entries. injectComponent builds the presenter and takes the list adapter from the
 * feature component. onCreate binds this fragment to the presenter and reads the package name from
 * the arguments. onViewCreated wires the RecyclerView and observes the package's log LiveData.
 * Each emission goes to ActivityLogPresenter.onLogsLoaded, which calls showLogs on the bound
 * fragment, so setBoundObject must run before the first emission.
 */
package app.activitylog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.ui.binding.RecyclerTextBinding;
import app.gardevio.core.AppSession;
import app.security.model.ActivityLog;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.accessibility.TimelineItemDecoration;
import app.log.ui.LogAdapter;
import app.gardevio.util.SchedulerProvider;
import dagger.internal.Preconditions;

import java.util.List;

import timber.log.Timber;

public class ActivityLogFragment
        extends BaseFragment<RecyclerTextBinding, ActivityLogPresenter>
        implements ActivityLogView {

    /**
     * Set in onViewCreated, the same method that registers the log observer, so showLogs can only
     * be reached after it is assigned.
     */
    public RecyclerView recyclerView;
    /**
     * Read from the APP_PACKAGE_NAME argument in onCreate; it stays null when there are no
     * arguments and is passed as is to getActivityLogs.
     */
    public String packageName;
    public LogAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_activity_log;
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = ((FeatureComponent) serviceBinding);
        AppSession appSession = component.appComponent.appSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.schedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        viewModel = new ActivityLogPresenter(appSession, schedulerProvider);
        adapter = component.createSyncTask();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this fragment as the presenter's target so onLogsLoaded can reach showLogs; it
        // relies on injectComponent having created viewModel.
        viewModel.setBoundObject(this);
        viewModel.loadingLiveData.observe(this, this::onLoadingChanged);
        try {
            if (getArguments() != null) {
                packageName = getArguments().getString("APP_PACKAGE_NAME");
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void onLoadingChanged(Boolean isLoading) {
        host.showLoading(isLoading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        this.recyclerView = recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.clickable = false;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Observed with the view lifecycle owner, so the subscription ends with the view and a
        // recreated view registers afresh; each list goes through the presenter back to showLogs.
        viewModel.view.getDataManager().getActivityLogs(packageName).observe(getViewLifecycleOwner(),
                viewModel::onLogsLoaded);
    }

    @Override
    public void showLogs(List<ActivityLog> logs) {
        // An empty result only shows the empty text; the adapter keeps whatever items it already
        // had.
        if (logs.isEmpty()) {
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            // Drop decorations from an earlier load before adding a new one
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            adapter.items = logs;
            adapter.notifyDataSetChanged();

            // Added after the data swap; with the removal loop above, the list carries exactly one
            // timeline decoration after each non-empty load.
            TimelineItemDecoration timelineItemDecoration =
                    new TimelineItemDecoration(host);
            recyclerView.addItemDecoration(timelineItemDecoration);
        }
    }
}
