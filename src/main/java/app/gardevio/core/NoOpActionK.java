package app.gardevio.core;

/**
 * Completion callback that does nothing; initDatabases uses it as the success half of one clear
 * call.
 */
public final class NoOpActionK implements f.b.d0.a {
    public static final NoOpActionK INSTANCE = new NoOpActionK();

    private NoOpActionK() {
    }

    @Override
    public final void run() {
    }
}
