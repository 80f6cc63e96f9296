package app.hidden.folders.ui;

import app.security.model2.FileEntry;

import f.b.d0.g_2;

/**
 * Keeps only entries whose hidden flag is set, so the list passed on holds just the selected
 * folders.
 */
public final class SelectedFilter
implements g_2 {
    public static final SelectedFilter INSTANCE = new SelectedFilter();

    private SelectedFilter() {
    }

    @Override
    public final boolean a(Object object) {
        // Unboxes the flag, so an entry whose hidden value is null throws here instead of being
        // skipped.
        return ((FileEntry)object).hidden;
    }
}
