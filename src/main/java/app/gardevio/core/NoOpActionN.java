package app.gardevio.core;

/**
 * Completion callback that does nothing; initDatabases uses it as the success half of one clear
 * call.
 */
public final class NoOpActionN implements f.b.d0.a {
    public static final NoOpActionN INSTANCE = new NoOpActionN();

    private NoOpActionN() {
    }

    @Override
    public final void run() {
    }
}
