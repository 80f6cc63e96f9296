package app.gardevio.core;

/**
 * Completion callback that does nothing; initDatabases uses it as the success half of one clear
 * call.
 */
public final class NoOpActionL implements f.b.d0.a {
    public static final NoOpActionL INSTANCE = new NoOpActionL();

    private NoOpActionL() {
    }

    @Override
    public final void run() {
    }
}
