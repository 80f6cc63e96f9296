package app.data.dao2;

import app.security.model.BrowserApp;

import f.b.b_2;
import f.b.u;

/**
 * Boolean results can be null when the lookup gives no row. Callers must not unbox them blindly.
 */
public interface BrowserConfigDao {
    b_2 deleteAll();

    Boolean existsByPackageName(String packageName);

    Boolean existsByPackageNameAndVersion(String packageName, Integer versionCode);

    /**
     * The returned u fails instead of emitting null when no row matches.
     */
    u<BrowserApp> getByPackageName(String packageName);

    Boolean isActiveByPackageName(String packageName);

    u<Boolean> isActiveByPackageAndVersion(String packageName, Integer versionCode);

    b_2 insert(BrowserApp browserApp);

    b_2 updateActiveState(String packageName, boolean isActive);
}
