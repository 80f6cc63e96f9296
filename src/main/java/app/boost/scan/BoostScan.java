package app.boost.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import c.t.r;

import app.base.BaseViewModel;
import org.guard.app.core.AppSession;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

import f.b.e0.e.a.b_2;
import f.b.o_2;

import java.util.concurrent.atomic.AtomicInteger;

/*
 * Kills the background processes of the installed applications and reports the memory freed
 */
public class BoostScan extends BaseViewModel {
    public final AppInfoLoader appInfoSource;
    public r<Long> freedMemory = new r<>();
    public r<String> appNames = new r<>();
    public r<Drawable> appIcons = new r<>();
    public r<Integer> killedCounts = new r<>();
    public int killedCount;

    public BoostScan(AppSession session, SchedulerProvider schedulers, AppInfoLoader appInfoSource) {
        super(session, schedulers);
        this.appInfoSource = appInfoSource;

        appSession.getAnalytics().logEvent("booster_action_boost");

        ActivityManager am = (ActivityManager) appSession.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Baseline read before any process is killed, so the later difference covers only this
        // run.
        long freedBeforeBoosting = getAvailableMemory();
        // Atomic because the per-app work runs on the io scheduler rather than the ui thread.
        AtomicInteger totalKilled = new AtomicInteger();

        // Each installed app except the default launcher and this app's own package gets its
        // background processes killed in turn.
        disposables.c(o_2.t(appSession.getContext().getPackageManager().getInstalledApplications(0))
                .n(this::isNotDefaultLauncher)
                .n(applicationInfo -> !applicationInfo.packageName.equals("org.example.guard"))
                .F()
                .i(installedApps -> killedCount = installedApps.size())
                .n(o_2::t)
                .p(applicationInfo -> f.b.b_2.g(emitter -> {
                    am.killBackgroundProcesses(applicationInfo.packageName);
                    appIcons.j(appInfoSource.getAppIcon(applicationInfo.packageName));
                    appNames.j(appInfoSource.getAppLabel(applicationInfo.packageName));
                    totalKilled.getAndIncrement();
                    // Published after each kill, so observers see a running count such as 1, 2, 3.
                    killedCounts.j(totalKilled.get());
                    ((b_2.a) emitter).a();
                }))
                .x(schedulerProvider.io())
                .p(schedulerProvider.ui())
                .v(() -> freedMemory.j(getAvailableMemory() - freedBeforeBoosting), Throwable::printStackTrace));
    }

    /**
     * Returns the current available memory in bytes; freed memory is this value minus the baseline
     * and can be negative.
     */
    public final long getAvailableMemory() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) appSession.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(mi);
        return mi.availMem;
    }

    /**
     * Resolves the home intent again for every app checked.
     */
    public boolean isNotDefaultLauncher(ApplicationInfo app) {
        // the default launcher is the app that resolves the home intent
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // If no home activity resolves, resolveActivity returns null and this line throws.
        return !app.packageName.equals(appInfoSource.context.getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName);
    }
}
