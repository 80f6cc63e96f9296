/*
 * Stateless do-nothing Action singleton; SessionManager uses it when clearing the network
 * inspector table.
 */
package app.gardevio.core;

public final class NoOpActionN implements io.reactivex.functions.Action {
    public static final NoOpActionN INSTANCE = new NoOpActionN();

    private NoOpActionN() {
    }

    @Override
    public final void run() {
    }
}
