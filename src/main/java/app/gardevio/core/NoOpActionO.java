/*
 * Stateless do-nothing Action singleton; SessionManager uses it as the clear-ignored-links
 * completion callback.
 */
package app.gardevio.core;

public final class NoOpActionO implements io.reactivex.functions.Action {
    public static final NoOpActionO INSTANCE = new NoOpActionO();

    private NoOpActionO() {
    }

    @Override
    public final void run() {
    }
}
