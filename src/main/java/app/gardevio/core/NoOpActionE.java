/*
 * Stateless do-nothing Action singleton; SessionManager uses it as the clear-events completion
 * callback.
 */
package app.gardevio.core;

public final class NoOpActionE implements io.reactivex.functions.Action {
    public static final NoOpActionE INSTANCE = new NoOpActionE();

    private NoOpActionE() {
    }

    @Override
    public final void run() {
    }
}
