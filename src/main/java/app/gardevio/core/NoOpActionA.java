/*
 * Stateless do-nothing Action singleton; SessionManager uses it as the clear-banks completion
 * callback.
 */
package app.gardevio.core;

public final class NoOpActionA implements io.reactivex.functions.Action {
    public static final NoOpActionA INSTANCE = new NoOpActionA();

    private NoOpActionA() {
    }

    @Override
    public final void run() {
    }
}
