/*
 * Singleton RxJava Action whose run does nothing; the activation-code chain uses it as its success
 * callback.
 */
package app.ui.payment.actions;

import io.reactivex.functions.Action;

public final class ActivationCompleteAction implements Action {
    public static final ActivationCompleteAction INSTANCE = new ActivationCompleteAction();

    private ActivationCompleteAction() {
    }

    public final void run() {
    }
}
