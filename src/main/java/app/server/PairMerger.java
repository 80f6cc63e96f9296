package app.server;

import com.bitbaan.antimalware.services.antiPhishing.AccessibilityAntiPhishingService;

import app.network.model.PackageUrlEntry;

import f.b.d0.b_2;

public final class PairMerger implements b_2 {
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
