package app.ui.payment.actions;

import f.b.d0.a;

/**
 * Empty completion callback after payment verification.
 */
public final class VerifyPaymentAction implements a {
    public static final VerifyPaymentAction INSTANCE = new VerifyPaymentAction();

    private VerifyPaymentAction() {
    }

    public final void run() {
    }
}
