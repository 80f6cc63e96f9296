/*
 * Stateless do-nothing Action singleton; SessionManager uses it when clearing temporary unlocks on
 * logout.
 */
package app.gardevio.core;

public final class NoOpActionG implements io.reactivex.functions.Action {
    public static final NoOpActionG INSTANCE = new NoOpActionG();

    private NoOpActionG() {
    }

    @Override
    public final void run() {
    }
}
