/*
 * Stateless do-nothing Action singleton; SessionManager uses it as the clear-apps completion
 * callback.
 */
package app.gardevio.core;

public final class NoOpActionP implements io.reactivex.functions.Action {
    public static final NoOpActionP INSTANCE = new NoOpActionP();

    private NoOpActionP() {
    }

    @Override
    public final void run() {
    }
}
