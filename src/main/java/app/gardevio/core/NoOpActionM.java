/*
 * Stateless do-nothing Action singleton; SessionManager uses it as the server-logout completion
 * callback.
 */
package app.gardevio.core;

public final class NoOpActionM implements io.reactivex.functions.Action {
    public static final NoOpActionM INSTANCE = new NoOpActionM();

    private NoOpActionM() {
    }

    @Override
    public final void run() {
    }
}
