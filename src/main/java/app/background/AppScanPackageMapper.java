/*
 * Stateless mapper from a ScanRecord to its packageName, exposed as one shared INSTANCE; the
 * private constructor prevents further instances.
 */
package app.background;

import app.security.model.ScanRecord;

import io.reactivex.functions.Function;

public final class AppScanPackageMapper implements Function {
    public static final AppScanPackageMapper INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return ((ScanRecord) obj).packageName;
    }

    static {
        AppScanPackageMapper instance = new AppScanPackageMapper();
        INSTANCE = instance;
    }

    private AppScanPackageMapper() {
    }
}
