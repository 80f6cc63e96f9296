package app.background;

import android.content.pm.ResolveInfo;

import f.b.d0.e_2;

/**
 * Stateless mapper from a ResolveInfo to the package name of its activity.
 */
public final class ResolveInfoPackageMapper implements e_2 {
    public static final ResolveInfoPackageMapper INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return ((ResolveInfo) obj).activityInfo.packageName;
    }

    static {
        ResolveInfoPackageMapper instance = new ResolveInfoPackageMapper();
        INSTANCE = instance;
    }

    private ResolveInfoPackageMapper() {
    }
}
