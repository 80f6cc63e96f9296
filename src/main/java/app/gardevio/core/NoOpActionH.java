/*
 * Stateless do-nothing Action singleton; SessionManager passes it when subscribing to the licence
 * DAO.
 */
package app.gardevio.core;

public final class NoOpActionH implements io.reactivex.functions.Action {
    public static final NoOpActionH INSTANCE = new NoOpActionH();

    private NoOpActionH() {
    }

    @Override
    public final void run() {
    }
}
