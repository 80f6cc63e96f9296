/*
 * Empty listener type; the adapter casts it to PaymentHistoryFragment to handle card taps.
 */
package ui.payment.history.adapter;

public interface PaymentHistoryListener {

}
