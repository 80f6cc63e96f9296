/*
 * Stateless singleton used in the payment-history stream to take the payments list out of the API
 * response. It returns that same list reference, with no copy or filtering.
 */
package ui.payment.history;

import app.purchase.model.Payment;
import app.purchase.model.PaymentsResponse;

import io.reactivex.functions.Function;

import java.util.List;

public final class PaymentItemMapper implements Function<PaymentsResponse, List<Payment>> {
    public static final PaymentItemMapper INSTANCE;

    private PaymentItemMapper() {

    }

    @Override
    public final List<Payment> apply(PaymentsResponse it) {
        List<Payment> payments = it.payments;
        return payments;
    }

    static {
        PaymentItemMapper mapper = new PaymentItemMapper();
        INSTANCE = mapper;
    }
}
