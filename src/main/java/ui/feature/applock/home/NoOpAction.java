package ui.feature.applock.home;

/**
 * Action that does nothing, shared through {@link #INSTANCE}.
 */
public final class NoOpAction implements io.reactivex.functions.Action {
    /**
     * Shared single instance.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
