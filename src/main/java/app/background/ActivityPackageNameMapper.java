/*
 * Stateless RxJava mapper that turns a resolved ResolveInfo into the package name of its activity;
 * one shared instance is created when the class loads.
 */
package app.background;

import android.content.pm.ResolveInfo;

import io.reactivex.functions.Function;

public final class ActivityPackageNameMapper implements Function {
    public static final ActivityPackageNameMapper INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return ((ResolveInfo) obj).activityInfo.packageName;
    }

    static {
        ActivityPackageNameMapper instance = new ActivityPackageNameMapper();
        INSTANCE = instance;
    }

    private ActivityPackageNameMapper() {
    }
}
