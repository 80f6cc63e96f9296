/*
 * Singleton RxJava Action with an empty run, passed as a completion callback that needs no work.
 */
package app.network.inspector;

import io.reactivex.functions.Action;

public final class IgnoreAction implements Action {
    public static final IgnoreAction INSTANCE = new IgnoreAction();

    private IgnoreAction() {
    }

    @Override
    public final void run() {
        // Do nothing
    }
}
