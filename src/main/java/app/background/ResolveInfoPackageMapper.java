/*
 * Stateless mapper from a ResolveInfo to its activity's package name; a ResolveInfo without
 * activityInfo fails here with a NullPointerException.
 */
package app.background;

import android.content.pm.ResolveInfo;

import io.reactivex.functions.Function;

public final class ResolveInfoPackageMapper implements Function {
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
