/*
 * View callback that shows an error message from payment loading.
 */
package ui.payment.history;

public interface PaymentHistoryView {

    void showError(String message);
}
