/*
 * Singleton RxJava Action whose run does nothing; it ends the purchase verification chain.
 */
package app.ui.payment.actions;

import io.reactivex.functions.Action;

public final class VerifyPaymentAction implements Action {
    public static final VerifyPaymentAction INSTANCE = new VerifyPaymentAction();

    private VerifyPaymentAction() {
    }

    public final void run() {
    }
}
