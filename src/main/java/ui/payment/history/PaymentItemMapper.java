package ui.payment.history;

import app.purchase.model.PaymentsResponse;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless mapper that extracts the payment list from a response. A null list is passed on
 * unchanged.
 */
public final class PaymentItemMapper implements Function {
    public static final PaymentItemMapper INSTANCE;

    private PaymentItemMapper() {

    }

    @Override
    public final Object apply(Object it) {
        List payments = ((PaymentsResponse) it).payments;
        return payments;
    }

    static {
        PaymentItemMapper mapper = new PaymentItemMapper();
        INSTANCE = mapper;
    }
}
