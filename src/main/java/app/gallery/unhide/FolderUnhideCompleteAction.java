package app.gallery.unhide;

import f.b.d0.a;

/**
 * Completion callback for the folder unhide chain; results are already published through doneCount
 * before completion.
 */
public final class FolderUnhideCompleteAction implements a {
    public static final FolderUnhideCompleteAction INSTANCE = new FolderUnhideCompleteAction();

    private FolderUnhideCompleteAction() {
    }

    @Override
    public final void run() {
        // nothing left to do once the folders are unhidden
    }
}
