package app.gallery.unhide;

import io.reactivex.functions.Action;

/**
 * Completion callback for the folder unhide chain; results are already published through doneCount
 * before completion.
 */
public final class FolderUnhideCompleteAction implements Action {
    public static final FolderUnhideCompleteAction INSTANCE = new FolderUnhideCompleteAction();

    private FolderUnhideCompleteAction() {
    }

    @Override
    public final void run() {
        // nothing left to do once the folders are unhidden
    }
}
