package app.gardevio.core;

/**
 * Completion callback that does nothing; initDatabases uses it as the success half of one clear
 * call.
 */
public final class NoOpActionA implements f.b.d0.a {
    public static final NoOpActionA INSTANCE = new NoOpActionA();

    private NoOpActionA() {
    }

    @Override
    public final void run() {
    }
}
