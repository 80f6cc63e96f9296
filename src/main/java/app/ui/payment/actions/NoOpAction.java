/*
 * Singleton RxJava Action whose run does nothing, serving as an empty completion callback.
 */
package app.ui.payment.actions;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    public final void run() {
    }
}
