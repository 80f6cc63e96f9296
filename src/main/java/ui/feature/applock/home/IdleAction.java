package ui.feature.applock.home;

/**
 * Action that does nothing, shared through {@link #INSTANCE}.
 */
public final class IdleAction implements f.b.d0.a {
    /**
     * Shared single instance.
     */
    public static final IdleAction INSTANCE = new IdleAction();

    private IdleAction() {
        super();
    }

    @Override
    public final void run() {
    }
}
