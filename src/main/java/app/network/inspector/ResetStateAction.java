/*
 * Singleton RxJava Action with an empty run, used as a completion callback.
 */
package app.network.inspector;

import io.reactivex.functions.Action;

public final class ResetStateAction implements Action {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    private ResetStateAction() {
    }

    @Override
    public final void run() {
    }
}
