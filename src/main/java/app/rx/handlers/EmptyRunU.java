/*
 * Empty RxJava Action available only as INSTANCE, usable wherever an Action must be supplied.
 */
package app.rx.handlers;

import io.reactivex.functions.Action;

public final class EmptyRunU implements Action {
    public static final EmptyRunU INSTANCE;

    static {
        INSTANCE = new EmptyRunU();
    }

    private EmptyRunU() {
    }

    @Override
    public final void run() {
    }
}
