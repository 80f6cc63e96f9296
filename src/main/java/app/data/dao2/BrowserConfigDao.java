package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.security.model.BrowserApp;


/**
 * Boolean results can be null when the lookup gives no row. Callers must not unbox them blindly.
 */
public interface BrowserConfigDao {
    Completable deleteAll();

    /** deleteAll() under the name the AppDao facade gives it (ScanLinkDao has a deleteAll() too). */
    default Completable deleteAll3() {
        return deleteAll();
    }

    Boolean existsByPackageName(String packageName);

    Boolean existsByPackageNameAndVersion(String packageName, Integer versionCode);

    /**
     * The returned u fails instead of emitting null when no row matches.
     */
    Single<BrowserApp> getByPackageName(String packageName);

    Boolean isActiveByPackageName(String packageName);

    default Boolean isKnownPackage(String packageName) {
        return isActiveByPackageName(packageName);
    }

    Single<Boolean> isActiveByPackageAndVersion(String packageName, Integer versionCode);

    Completable insert(BrowserApp browserApp);

    default Completable insertBrowserApp(BrowserApp browserApp) {
        return insert(browserApp);
    }

    Completable updateActiveState(String packageName, boolean isActive);

    /** Stores the id of the browser's address bar view; emits the number of rows changed. */
    Single<Integer> updateAddressBarId(String packageName, String addressBarId);
}
