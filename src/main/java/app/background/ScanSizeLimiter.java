/*
 * Stateless consumer that overwrites the size of each FolderItem it receives with the fixed value
 * 4096, shared through one INSTANCE.
 */
package app.background;

import app.security.model2.FolderItem;

import io.reactivex.functions.Consumer;

public final class ScanSizeLimiter implements Consumer {
    public static final ScanSizeLimiter INSTANCE;

    @Override
    public final void accept(Object obj) {
        ((FolderItem) obj).size = 4096L;
    }

    static {
        ScanSizeLimiter instance = new ScanSizeLimiter();
        INSTANCE = instance;
    }

    private ScanSizeLimiter() {
    }
}
