package app.background;

import android.content.pm.ResolveInfo;

import f.b.d0.e_2;

/**
 * Stateless mapper from a ResolveInfo to the package name of its activity.
 */
public final class ActivityPackageNameMapper implements e_2 {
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
