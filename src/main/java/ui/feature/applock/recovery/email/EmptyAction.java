package ui.feature.applock.recovery.email;

import f.b.d0.a;

/**
 * Action that does nothing, shared through {@link #INSTANCE}.
 */
public final class EmptyAction implements a {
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
