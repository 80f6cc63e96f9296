/*
 * Stateless do-nothing Action singleton; SessionManager uses it as the browser-config clear
 * completion callback.
 */
package app.gardevio.core;

public final class NoOpActionK implements io.reactivex.functions.Action {
    public static final NoOpActionK INSTANCE = new NoOpActionK();

    private NoOpActionK() {
    }

    @Override
    public final void run() {
    }
}
