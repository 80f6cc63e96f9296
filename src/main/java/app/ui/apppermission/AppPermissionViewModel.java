/*
 * Holds the app list and AppInfoLoader behind AppPermissionFragment's load stream. The fragment
 * drives the stream, while this class supplies the per-list flattening step and the loading reset,
 * and results are published through permissionsLiveData.
 */
package app.ui.apppermission;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model2.AppEntry;
import app.gardevio.util.SchedulerProvider;
import app.util.AppInfoLoader;

import io.reactivex.Observable;

import java.util.List;

public class AppPermissionViewModel extends BaseViewModel<Object> {
    public MutableLiveData<List<AppEntry>> permissionsLiveData = new MutableLiveData<>();
    public final AppInfoLoader repository;

    public AppPermissionViewModel(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader) {
        super(appSession, schedulerProvider);
        this.repository = appInfoLoader;
    }

    /**
     * Clears the base loading flag; used as the stream's final action so loading ends on success,
     * error and dispose alike.
     */
    public void stopLoading() {
        setLoading(false);
    }

    /**
     * Re-emits each list element on its own on the computation scheduler; an empty list completes
     * without emitting.
     */
    public io.reactivex.ObservableSource wrapPermissions(List list) {
        return Observable.fromIterable(list).subscribeOn(this.dataSource.computationScheduler());
    }
}
