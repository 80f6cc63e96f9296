/*
 * Loads AppEntry rows for a given list of package names on a background scheduler and publishes
 * them through appList. Whether the load succeeds or fails, it clears the loading flag, and any
 * error goes to SuspiciousErrorLogger.
 */
package app.scan.suspicious;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.AppEntry;
import app.util.AppInfoLoader;

import java.util.List;

public class SuspiciousAppsViewModel extends BaseViewModel<Object> {
    public final AppInfoLoader repository;
    public MutableLiveData<List<AppEntry>> appList = new MutableLiveData<>();

    public SuspiciousAppsViewModel(AppSession session, SchedulerProvider dataSource,
                                   AppInfoLoader repository
    ) {
        super(session, dataSource);
        this.repository = repository;
    }

    /**
     * loadItems runs on the computation scheduler and its result is delivered on the main
     * scheduler. doFinally clears loading after both success and error. The subscription is kept
     * in disposables with the view model's others.
     */
    public void loadAppList(List packageNameList) {
        disposables.add(this.repository.loadItems(packageNameList)
                .subscribeOn(dataSource.computationScheduler())
                .observeOn(dataSource.mainScheduler())
                .doFinally(() -> setLoading(false))
                .subscribe(list -> appList.postValue((List<AppEntry>) list), SuspiciousErrorLogger.INSTANCE)
        );
    }
}
