package app.activitylog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.ui.binding.RecyclerTextBinding;
import app.data.AppSession;
import app.security.model.ActivityLog;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.accessibility.TimelineItemDecoration;
import app.log.ui.LogAdapter;
import app.gardevio.util.SchedulerProvider;
import d.i.c.z.h0;

import java.util.List;

import p.a.a;

/**
 * Shows the activity log for one package, read from the "APP_PACKAGE_NAME" argument.
 */
public class ActivityLogFragment
        extends BaseFragment<RecyclerTextBinding, ActivityLogPresenter>
        implements ActivityLogView {

    public RecyclerView recyclerView;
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
        h0.k(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.schedulerProvider();
        h0.k(schedulerProvider);
        viewModel = new ActivityLogPresenter(appSession, schedulerProvider);
        adapter = component.createSyncTask();
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        viewModel.setBoundObject(this);
        viewModel.loadingLiveData.f(this, this::onLoadingChanged);
        try {
            // Without arguments packageName stays null and the log query at view creation receives
            // null.
            if (Z != null) {
                packageName = Z.getString("APP_PACKAGE_NAME");
            }
        } catch (Exception e) {
            a.c.d(e);
        }
    }

    public void onLoadingChanged(Boolean isLoading) {
        host.showLoading(isLoading);
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        super.i1(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        this.recyclerView = recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Log rows are display only, so item clicks are turned off before the adapter is attached.
        adapter.clickable = false;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(m0
                (), RecyclerView.VERTICAL, false));

        // Logs are observed with the view lifecycle owner and routed through the presenter back
        // into showLogs.
        viewModel.view.getDataManager().getActivityLogs(packageName).f(z0(),
                viewModel::onLogsLoaded);
    }

    @Override
    public void showLogs(List<ActivityLog> logs) {
        // An empty list only reveals the empty text; the adapter keeps whatever items it held
        // before.
        if (logs.isEmpty()) {
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            // Drop decorations from an earlier load before adding a new one
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.g0(0);
            }
            adapter.items = logs;
            adapter.notifyDataSetChanged();

            TimelineItemDecoration timelineItemDecoration =
                    new TimelineItemDecoration(host);
            recyclerView.g(timelineItemDecoration);
        }
    }
}
