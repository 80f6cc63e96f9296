package ui.feature.applock.recovery.email;

import io.reactivex.functions.Action;

/**
 * Action that does nothing, shared through {@link #INSTANCE}.
 */
public final class EmptyAction implements Action {
    /**
     * Shared single instance.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    /**
     * Deliberately empty.
     */
    @Override
    public final void run() {
    }
}
