/*
 * Loads one installed app's details for a details screen and reports when that app is deleted. The
 * caller sets packageName first. loadAppInfo reads the app record from the database, expands it
 * through the app info loader and posts the result to appLiveData. Load errors and deletions go to
 * the bound callback.
 */
package app.apps.details;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model2.AppEntry;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

import timber.log.Timber;

public class AppDetailsViewModel extends BaseViewModel<AppDetailsCallback> {
    public String packageName;
    public boolean isIgnored;
    public MutableLiveData<AppEntry> appLiveData = new MutableLiveData();
    public final AppInfoLoader packageRepository;

    public AppDetailsViewModel(AppSession appSession, SchedulerProvider schedulers, AppInfoLoader packageRepository) {
        super(appSession, schedulers);
        this.packageRepository = packageRepository;
    }

    public void loadAppInfo() {
        // If the app is not installed, no load starts, so appLiveData keeps its previous value and
        // no error is reported.
        if (!packageRepository.isInstalled(packageName)) {
            return;
        }
        // The lookup and flatMap run on the computation scheduler and the results arrive on the
        // main scheduler. The subscription is added to disposables.
        disposables.add(view.getDbHelper()
                .getAppByPackageName(packageName)
                .flatMap(packageRepository::observeItem)
                .subscribeOn(dataSource.computationScheduler())
                .observeOn(dataSource.mainScheduler())
                .subscribe(appInfo -> {
                    appLiveData.postValue(appInfo);
                }, this::showLoadError));
    }

    public void showLoadError(Throwable error) {
        Timber.e(error);
        getBoundObject().onLoadError();
    }

    public void handleDeleteBroadcast(Intent intent) {
        if (intent.getAction() != null) {
            // Only the deleted-app broadcast whose package matches this screen's packageName
            // triggers onAppDeleted. Other actions and other packages are ignored.
            if (intent.getAction().equals("ACTION_DELETED_APP_REPORT")) {
                String packageName = intent.getExtras().getString("PACKAGE_NAME_EXTRA");
                if (packageName.equals(this.packageName)) {
                    getBoundObject().onAppDeleted();
                }
            }
        }
    }
}
