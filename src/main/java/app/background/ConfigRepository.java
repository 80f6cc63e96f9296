/*
 * Builds BrowserApp rows by combining package-manager data with stored configuration and
 * calibration results. getBrowsers finds candidate packages, loadBrowserApp fills in each one and
 * saveBrowserApp writes an edited row back. The load and save calls block on the repository, so
 * they must run off the main thread.
 */
package app.background;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.base.BaseViewModel2;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.prefs.settings.AntiPhishingSettings;
import app.security.model.BrowserApp;
import app.util.AppInfoLoader;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Store of the browser configurations the anti-phishing service needs: which installed apps are
 * browsers, the id of each one's address bar and whether its protection is on.
 */
public class ConfigRepository extends BaseViewModel2 {

    /**
     * Address bar ids found by the accessibility service in calibration mode, by package name.
     * Service and screens run in the same process, so one map serves both.
     */
    public static final Map<String, String> calibratedAddressBarIds = new ConcurrentHashMap<>();

    public final AppSession session;
    public final AppInfoLoader appInfoLoader;
    public final LicenseChecker licenseChecker;

    public ConfigRepository(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader, LicenseChecker licenseChecker) {
        super(appSession, schedulerProvider);
        this.session = appSession;
        this.appInfoLoader = appInfoLoader;
        this.licenseChecker = licenseChecker;
    }

    /**
     * Package names of the installed apps that open web links, each once.
     */
    public Observable<String> getBrowsers() {
        // fromCallable defers the package query until subscription and runs it on whichever
        // scheduler subscribes.
        return Observable.fromCallable(() -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // MATCH_ALL turns off the platform's result filtering, so browsers other than
                    // the default one are listed too; a browser with several matching activities
                    // is reduced to one entry by the distinct at the end.
                    return session.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
                })
                .flatMap(Observable::fromIterable)
                .map(info -> (String) ActivityPackageNameMapper.INSTANCE.apply(info))
                .distinct();
    }

    /**
     * The browser row of one package: label, icon and version from the package manager, address
     * bar id and protection state from the stored configuration (a browser with none stored is
     * protected, as BrowserApp starts).
     */
    public BrowserApp loadBrowserApp(String packageName) {
        BrowserApp browserApp = new BrowserApp(packageName);
        browserApp.appName = appInfoLoader.getAppLabel(packageName);
        browserApp.icon = appInfoLoader.getAppIcon(packageName);
        try {
            PackageInfo info = session.getContext().getPackageManager().getPackageInfo(packageName, 0);
            browserApp.versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            // Uninstalled meanwhile: the row keeps no version.
        }
        try {
            // blockingGet throws when nothing is stored, and any RuntimeException here is taken as
            // that case; copying the stored id makes a later save write under the same id.
            BrowserApp stored = session.getBankRepository().getByPackageName(packageName).blockingGet();
            browserApp.id = stored.id;
            browserApp.addressBarId = stored.addressBarId;
            browserApp.active = stored.active;
        } catch (RuntimeException noStoredConfig) {
            // Falls back to the in-memory calibration result, which is null when this browser was
            // never calibrated in this process.
            browserApp.addressBarId = getAddressBarId(packageName);
        }
        return browserApp;
    }

    public void saveBrowserApp(BrowserApp browserApp) {
        session.getBankRepository().insert(browserApp).blockingAwait();
    }

    /**
     * The address bar id the last calibration of this browser found, or null.
     */
    public String getAddressBarId(String packageName) {
        // ConcurrentHashMap rejects null keys, so packageName must not be null.
        return calibratedAddressBarIds.get(packageName);
    }

    /**
     * Browser configs are fetched for newly installed packages only while browser anti-phishing
     * is on and its accessibility service runs.
     */
    public boolean isTargetBrowserUpdateEnabled() {
        AntiPhishingSettings settings = session.getSettings().getAntiPhishingSettings();
        return settings.isEnableBrowserAntiPhishing(session.getContext());
    }
}
