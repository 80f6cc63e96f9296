package app.background;

import app.security.model2.FolderItem;

import f.b.d0.d_2;

/**
 * Consumer that sets each FolderItem's size to a fixed 4096.
 */
public final class ScanSizeLimiter implements d_2 {
    public static final ScanSizeLimiter INSTANCE;

    @Override
    public final void d(Object obj) {
        ((FolderItem) obj).size = 4096L;
    }

    static {
        ScanSizeLimiter instance = new ScanSizeLimiter();
        INSTANCE = instance;
    }

    private ScanSizeLimiter() {
    }
}
