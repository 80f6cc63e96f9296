/*
 * Singleton RxJava Function that turns an installed application's ApplicationInfo into its package
 * name, for streams of installed apps.
 */
package app.scan.queue;

import io.reactivex.functions.Function;

import android.content.pm.ApplicationInfo;

public final class PackageNameMapper implements Function<ApplicationInfo, String> {

    public static final PackageNameMapper INSTANCE = new PackageNameMapper();

    private PackageNameMapper() {
    }

    @Override
    public String apply(ApplicationInfo info) {
        return info.packageName;
    }
}
