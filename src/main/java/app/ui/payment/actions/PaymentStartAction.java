/*
 * Singleton RxJava Action whose run does nothing; startPayment uses it as the success callback of
 * the gateway chain.
 */
package app.ui.payment.actions;

import io.reactivex.functions.Action;

public final class PaymentStartAction implements Action {
    public static final PaymentStartAction INSTANCE = new PaymentStartAction();

    private PaymentStartAction() {
    }

    public final void run() {
    }
}
