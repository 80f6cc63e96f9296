package app.gallery.unhide;

import f.b.d0.a;

/**
 * Completion callback for the single-file unhide chain; results reach the dialog through
 * doneCount, so nothing runs here.
 */
public final class FileUnhideCompleteAction implements a {
    public static final FileUnhideCompleteAction INSTANCE = new FileUnhideCompleteAction();

    private FileUnhideCompleteAction() {
    }

    @Override
    public final void run() {
        // nothing left to do once the files are unhidden
    }
}
