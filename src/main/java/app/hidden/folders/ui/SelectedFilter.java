/*
 * Rx predicate shared as one instance that keeps only entries whose hidden flag is true, used to
 * build the selected folders.
 */
package app.hidden.folders.ui;

import app.security.model2.FileEntry;

import io.reactivex.functions.Predicate;

public final class SelectedFilter
implements Predicate<FileEntry> {
    public static final SelectedFilter INSTANCE = new SelectedFilter();

    private SelectedFilter() {
    }

    @Override
    public final boolean test(FileEntry object) {
        return object.hidden;
    }
}
