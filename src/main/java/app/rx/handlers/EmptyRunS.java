/*
 * RxJava Action singleton that ignores every call to run; obtain it through INSTANCE only.
 */
package app.rx.handlers;

import io.reactivex.functions.Action;

public final class EmptyRunS implements Action {
    public static final EmptyRunS INSTANCE;

    static {
        INSTANCE = new EmptyRunS();
    }

    private EmptyRunS() {
    }

    @Override
    public final void run() {
    }
}
