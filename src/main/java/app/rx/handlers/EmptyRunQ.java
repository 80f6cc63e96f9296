/*
 * Shared singleton RxJava Action whose run method has an empty body and keeps no state.
 */
package app.rx.handlers;

import io.reactivex.functions.Action;

public final class EmptyRunQ implements Action {
    public static final EmptyRunQ INSTANCE;

    static {
        INSTANCE = new EmptyRunQ();
    }

    private EmptyRunQ() {
    }

    @Override
    public final void run() {
    }
}
