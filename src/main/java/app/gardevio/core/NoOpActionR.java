/*
 * Stateless do-nothing Action singleton; SessionManager uses it as the clear-records completion
 * callback.
 */
package app.gardevio.core;

public final class NoOpActionR implements io.reactivex.functions.Action {
    public static final NoOpActionR INSTANCE = new NoOpActionR();

    private NoOpActionR() {
    }

    @Override
    public final void run() {
    }
}
