package app.ui.payment.actions;

import f.b.d0.a;

/**
 * Empty completion callback used when a payment flow starts.
 */
public final class PaymentStartAction implements a {
    public static final PaymentStartAction INSTANCE = new PaymentStartAction();

    private PaymentStartAction() {
    }

    public final void run() {
    }
}
