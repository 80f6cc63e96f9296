package ui.feature.applock.home;

/**
 * Action that does nothing, shared through {@link #INSTANCE}.
 */
public final class NoOpAction implements f.b.d0.a {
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
