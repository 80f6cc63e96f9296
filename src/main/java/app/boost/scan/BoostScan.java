/*
 * Constructing it runs the whole boost: it records available memory, lists installed applications
 * on the io scheduler, drops the package that resolves the home intent and this app's own package,
 * and kills each remaining package's background processes. Each kill posts that app's icon, label
 * and running count; once all complete, the change in available memory goes to freedMemory.
 */
package app.boost.scan;

import io.reactivex.Completable;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Kills the background processes of the installed applications and reports the memory freed
 */
public class BoostScan extends BaseViewModel {
    public final AppInfoLoader appInfoSource;
    /**
     * Plain difference of two availMem readings, so it can be zero or negative.
     */
    public MutableLiveData<Long> freedMemory = new MutableLiveData<>();
    public MutableLiveData<String> appNames = new MutableLiveData<>();
    public MutableLiveData<Drawable> appIcons = new MutableLiveData<>();
    public MutableLiveData<Integer> killedCounts = new MutableLiveData<>();
    /**
     * Set to the number of selected apps before any kill runs; killedCounts carries progress
     * toward it.
     */
    public int killedCount;

    public BoostScan(AppSession session, SchedulerProvider schedulers, AppInfoLoader appInfoSource) {
        super(session, schedulers);
        this.appInfoSource = appInfoSource;

        appSession.getAnalytics().logEvent("booster_action_boost");

        ActivityManager am = (ActivityManager) appSession.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Baseline read before subscribing; e.g. 1,500,000,000 before and 1,700,000,000 after
        // posts 200,000,000.
        long freedBeforeBoosting = getAvailableMemory();
        AtomicInteger totalKilled = new AtomicInteger();

        String ownPackage = appSession.getContext().getPackageName();
        disposables.add(Observable.fromIterable(appSession.getContext().getPackageManager().getInstalledApplications(0))
                .filter(this::isNotDefaultLauncher)
                .filter(applicationInfo -> !applicationInfo.packageName.equals(ownPackage))
                .toList()
                .doOnSuccess(installedApps -> killedCount = installedApps.size())
                .flatMapObservable(Observable::fromIterable)
                .flatMapCompletable(applicationInfo -> Completable.create(emitter -> {
                    am.killBackgroundProcesses(applicationInfo.packageName);
                    // Runs on the io thread, hence postValue; LiveData keeps only the latest
                    // pending post, so quick successive kills may skip some icons and names on
                    // screen.
                    appIcons.postValue(appInfoSource.getAppIcon(applicationInfo.packageName));
                    appNames.postValue(appInfoSource.getAppLabel(applicationInfo.packageName));
                    totalKilled.getAndIncrement();
                    // Posts the count including this kill, so 40 selected apps give 1 through 40.
                    killedCounts.postValue(totalKilled.get());
                    emitter.onComplete();
                }))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> freedMemory.postValue(getAvailableMemory() - freedBeforeBoosting), Throwable::printStackTrace));
    }

    public final long getAvailableMemory() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) appSession.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * Resolves the home intent on every call and keeps the app only when its package differs from
     * the resolved activity's package.
     */
    public boolean isNotDefaultLauncher(ApplicationInfo app) {
        // the default launcher is the app that resolves the home intent
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        return !app.packageName.equals(appInfoSource.context.getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName);
    }
}
