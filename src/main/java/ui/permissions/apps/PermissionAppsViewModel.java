/*
 * Loads the apps tied to a permission category or to a single permission for the permission
 * screens. The category path fetches the category's tags and hands them, with the id, to the
 * inherited loadThreat. The single-permission path turns a page of scan records into app entries
 * through AppInfoLoader and publishes them on apps. Both paths set the inherited loading flag and
 * add their subscriptions to the inherited disposables.
 */
package ui.permissions.apps;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.background.AppInfoRepository;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.ScanRecord;
import app.security.model2.AppEntry;
import app.ui.threat.ThreatViewModel;
import app.util.AppInfoLoader;
import io.reactivex.Single;
import ui.permissions.category.ErrorLogger;

/**
 * The installed apps that hold a permission of a category, or one permission, as the app database
 * keeps them (AppPermission rows written when an app is stored). fragment_apps_by_category's binding takes a
 * ThreatViewModel.
 */
public class PermissionAppsViewModel extends ThreatViewModel {

    public final AppInfoLoader appInfoLoader;

    /**
     * Holds the last list that load produced. It is set only on the main scheduler, and it keeps
     * its old value when a load fails.
     */
    public final MutableLiveData<List<AppEntry>> apps = new MutableLiveData<>();

    public PermissionAppsViewModel(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader,
                                   AppInfoRepository appInfoRepository) {
        super(appSession, schedulerProvider, appInfoLoader, appInfoRepository);
        this.appInfoLoader = appInfoLoader;
    }

    /** Only apps granted a permission of the category (loadThreat), as the category's count counts them. */
    public void loadByCategory(int categoryId) {
        setLoading(true);
        // The tag query runs on the computation scheduler. Its result goes to loadThreat together
        // with the category id, and errors go to ErrorLogger.
        disposables.add(view.getBankRepository().findTagsByType(categoryId).subscribeOn(dataSource.computationScheduler())
                .subscribe(permissions -> loadThreat(categoryId, permissions), ErrorLogger.INSTANCE));
    }

    public void loadByPermission(int permissionInfoId) {
        // The page of scan records for this permission id is passed to load, which does the
        // conversion.
        load(view.getBankRepository().getPage(permissionInfoId));
    }

    public void load(Single<List<ScanRecord>> records) {
        setLoading(true);
        // singleOrError needs exactly one emission from loadItems; no emission or several end in
        // an error sent to ErrorLogger. Results are delivered on the main scheduler because
        // setValue must run there. doFinally clears loading after success and error alike.
        disposables.add(records
                .flatMapObservable(appInfoLoader::loadItems)
                .singleOrError()
                .subscribeOn(dataSource.computationScheduler())
                .observeOn(dataSource.mainScheduler())
                .doFinally(() -> setLoading(false))
                .subscribe(apps::setValue, ErrorLogger.INSTANCE));
    }
}
