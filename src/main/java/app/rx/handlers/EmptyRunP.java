/*
 * No-op RxJava Action held in the shared INSTANCE, for callers that need a completion callback.
 */
package app.rx.handlers;

import io.reactivex.functions.Action;

public final class EmptyRunP implements Action {
    public static final EmptyRunP INSTANCE;

    static {
        INSTANCE = new EmptyRunP();
    }

    private EmptyRunP() {
    }

    @Override
    public final void run() {
    }
}
