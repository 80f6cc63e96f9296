package app.gallery.unhide;

import io.reactivex.functions.Action;

/**
 * Completion callback for the single-file unhide chain; results reach the dialog through
 * doneCount, so nothing runs here.
 */
public final class FileUnhideCompleteAction implements Action {
    public static final FileUnhideCompleteAction INSTANCE = new FileUnhideCompleteAction();

    private FileUnhideCompleteAction() {
    }

    @Override
    public final void run() {
        // nothing left to do once the files are unhidden
    }
}
