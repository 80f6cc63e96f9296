package app.service.foreground;

/**
 * Completion callback that does nothing, for subscriptions that only need an error handler.
 */
public final class NoOpAction implements f.b.d0.a {

    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override public void run() {
    }
}
