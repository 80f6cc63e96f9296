/*
 * Loads every launcher app into a lockable list for the app lock home screen and lets the screen
 * filter that list by name. The constructor starts a background chain that maps launcher
 * activities to unique packages, builds and checks an AppItem for each, sorts the result and posts
 * it to both allAppsLiveData and filteredAppsLiveData on the UI scheduler. searchApps then filters
 * the full list into filteredAppsLiveData, and handleToggleError undoes a failed lock toggle.
 */
package ui.feature.applock.home;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.bitbaan.antimalware.R;
import app.background.AppLockController;
import app.background.LicenseChecker;
import app.background.ListLogger;
import app.background.ResolveInfoPackageMapper;
import app.background.ScanApplyMapper;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.AppItem;
import app.security.model2.PremiumAccessException;
import premium.limitation.PremiumLimitationDialog;
import com.bitbaan.antimalware.ui.feature.appLock.home.HomeAppLockFragment;
import com.bitbaan.antimalware.utils.KP;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;

public class AppLockHomeViewModel extends BaseViewModel<Object> {
    public androidx.lifecycle.MutableLiveData<List<AppItem>> filteredAppsLiveData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<AppItem>> allAppsLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final AppLockController appRepository;

    public AppLockHomeViewModel(AppSession appSession, SchedulerProvider scheduler, AppLockController appRepository, LicenseChecker licenseChecker) {
        super(appSession, scheduler);
        new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
        this.appRepository = appRepository;
        // Loading stays on until the chain ends, on success or error, through doFinally.
        setLoading(true);
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        AppLockController controller = this.appRepository;
        PackageManager packageManager = controller.prefs.context.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        // distinct drops repeated package names, since one app may expose several launcher
        // activities. Each remaining package becomes an AppItem, passes through ScanApplyMapper
        // and isLockable, and the collected list goes to SortAppsByNameFunction. Errors are only
        // logged, so nothing is posted on failure.
        disposables.add(io.reactivex.Observable.fromIterable(packageManager.queryIntentActivities(intent, 0)).map(ResolveInfoPackageMapper.INSTANCE).subscribeOn(controller.schedulers.io()).distinct()
                .map(packageName -> new AppItem((String) packageName)).map(new ScanApplyMapper(controller)).flatMapSingle(app -> controller.isLockable((AppItem) app)).toList()
                .map(ListLogger.INSTANCE).map(SortAppsByNameFunction.INSTANCE).subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                .doFinally(() -> setLoading(false)).subscribe(list -> {
            allAppsLiveData.postValue((List<AppItem>) list);
            filteredAppsLiveData.postValue((List<AppItem>) list);
        }, LogErrorConsumer.INSTANCE));
    }

    public static boolean matchesQuery(String query, AppItem app) {
        // Case-insensitive substring match: "cal" matches "Calendar", and an empty query matches
        // every app.
        return app.appName.toLowerCase().contains(query.toLowerCase());
    }

    public static List sortForLock(List list) {
        // Collections.sort is stable, so sorting by name first and then by checked state leaves
        // the apps grouped by checked state, with names in order inside each group.
        Collections.sort(list, new AppItem.AppItemNameComparator());
        Collections.sort(list, new AppItem.AppItemCheckedComparator());
        return list;
    }

    public static List sortByName(List list) {
        // Orders by checked state alone; apps with the same state keep their incoming order.
        Collections.sort(list, new AppItem.AppItemCheckedComparator());
        return list;
    }

    public static void handleToggleError(HomeAppLockFragment.LockToggleCallback callback, Throwable error) {
        // In both branches the app and its switch go back to unchecked. A premium limit shows the
        // promotion dialog and any other error shows a retry message; the callback must be a
        // LockToggleListener or the cast fails.
        if (error instanceof PremiumAccessException) {
            HomeAppLockFragment.LockToggleListener listener = (HomeAppLockFragment.LockToggleListener) callback;
            listener.app.checked = false;
            listener.lockSwitch.setChecked(false);
            PremiumLimitationDialog.newInstance(listener.fragment.getString(R.string.description_app_lock_premium_limitation, KP.gflc()),
                    "license_promotion_by_app_lock").show(listener.fragment.getParentFragmentManager(), PremiumLimitationDialog.class.getSimpleName());
        } else {
            HomeAppLockFragment.LockToggleListener listener = (HomeAppLockFragment.LockToggleListener) callback;
            listener.app.checked = false;
            listener.lockSwitch.setChecked(false);
            listener.fragment.showMessage(R.string.message_error_occurred_try_again);
        }
    }

    public final Completable searchApps(String query) {
        // Requires allAppsLiveData to hold the loaded list. Matches are sorted with sortForLock
        // and posted to filteredAppsLiveData, and nothing runs until the returned Completable is
        // subscribed.
        io.reactivex.Single single = io.reactivex.Observable.fromIterable(allAppsLiveData.getValue()).filter(app -> matchesQuery(query, (AppItem) app)).toList().map(SortAppsForLockFunction.INSTANCE).map(list -> {
            filteredAppsLiveData.postValue((List<AppItem>) list);
            return list;
        });
        return single.ignoreElement();
    }
}
