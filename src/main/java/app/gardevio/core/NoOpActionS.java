/*
 * Stateless do-nothing Action singleton; SessionManager uses it as the clear-scan-links completion
 * callback.
 */
package app.gardevio.core;

public final class NoOpActionS implements io.reactivex.functions.Action {
    public static final NoOpActionS INSTANCE = new NoOpActionS();

    private NoOpActionS() {
    }

    @Override
    public final void run() {
    }
}
