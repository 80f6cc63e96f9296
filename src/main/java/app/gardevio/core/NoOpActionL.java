/*
 * Stateless do-nothing Action singleton; SessionManager uses it as the clear-categories completion
 * callback.
 */
package app.gardevio.core;

public final class NoOpActionL implements io.reactivex.functions.Action {
    public static final NoOpActionL INSTANCE = new NoOpActionL();

    private NoOpActionL() {
    }

    @Override
    public final void run() {
    }
}
