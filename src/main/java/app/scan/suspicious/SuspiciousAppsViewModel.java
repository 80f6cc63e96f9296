package app.scan.suspicious;

import c.t.r;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.AppEntry;
import app.util.AppInfoLoader;

import java.util.List;

public class SuspiciousAppsViewModel extends BaseViewModel<Object> {
    public final AppInfoLoader repository;
    public r<List<AppEntry>> appList = new r<>();

    public SuspiciousAppsViewModel(AppSession session, SchedulerProvider dataSource,
                                   AppInfoLoader repository
    ) {
        super(session, dataSource);
        this.repository = repository;
    }

    /**
     * Loads the apps on the computation scheduler and posts the result to appList on the main
     * scheduler.
     */
    public void loadAppList(List packageNameList) {
        disposables.c(this.repository.loadItems(packageNameList)
                .D(dataSource.computationScheduler())
                .y(dataSource.mainScheduler())
                .k(() -> setLoading(false))
                .A(appList::j, SuspiciousErrorLogger.INSTANCE)
        );
    }
}
