/*
 * Holds one static helper that acts on a PaymentView.
 */
package app.ui.payment.actions;

public final class PaymentViewHelper {
    public static void showDefaultError(PaymentView paymentView) {
        paymentView.showActivationSuccess(null);
    }
}
