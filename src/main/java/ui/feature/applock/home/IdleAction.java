package ui.feature.applock.home;

/**
 * Action that does nothing, shared through {@link #INSTANCE}.
 */
public final class IdleAction implements io.reactivex.functions.Action {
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
