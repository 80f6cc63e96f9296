/*
 * Stateless RxJava Action exposed as one shared INSTANCE; run does nothing when invoked.
 */
package app.rx.handlers;

import io.reactivex.functions.Action;

public final class EmptyRunL implements Action {
    public static final EmptyRunL INSTANCE;

    static {
        INSTANCE = new EmptyRunL();
    }

    private EmptyRunL() {
    }

    @Override
    public final void run() {
    }
}
