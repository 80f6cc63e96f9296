package app.ui.apppermission;

import c.t.r;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model2.AppEntry;
import app.gardevio.util.SchedulerProvider;
import app.util.AppInfoLoader;

import f.b.o_2;

import java.util.List;

/**
 * Holds the resolved app entries for the permission screen.
 */
public class AppPermissionViewModel extends BaseViewModel<Object> {
    public r<List<AppEntry>> permissionsLiveData = new r<>();
    public final AppInfoLoader repository;

    public AppPermissionViewModel(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader) {
        super(appSession, schedulerProvider);
        this.repository = appInfoLoader;
    }

    public void stopLoading() {
        setLoading(false);
    }

    /**
     * Expands a list into a stream of its single elements, emitting on the computation scheduler.
     */
    public f.b.r wrapPermissions(List list) {
        return o_2.t(list).D(this.dataSource.computationScheduler());
    }
}
