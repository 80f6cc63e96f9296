/*
 * RxJava two-argument function that reports each change from one PackageUrlEntry to the next to
 * the anti-phishing service and always returns the newer entry, so anything combining values with
 * it keeps only the latest.
 */
package app.server;

import com.bitbaan.antimalware.services.antiPhishing.AccessibilityAntiPhishingService;

import app.network.model.PackageUrlEntry;

import io.reactivex.functions.BiFunction;

public final class PairMerger implements BiFunction {
    public static final PairMerger INSTANCE;

    private PairMerger() {}

    @Override
    public final Object apply(final Object o, final Object o2) {
        final PackageUrlEntry packageUrlEntry = (PackageUrlEntry)o;
        final PackageUrlEntry packageUrlEntry2 = (PackageUrlEntry)o2;
        AccessibilityAntiPhishingService.handleEntryChange(packageUrlEntry, packageUrlEntry2);
        return packageUrlEntry2;
    }

    static {
        INSTANCE = new PairMerger();
    }
}
