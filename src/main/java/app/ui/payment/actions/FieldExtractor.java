package app.ui.payment.actions;

import app.purchase.model.PaymentResponse;

import f.b.d0.e_2;

/**
 * Maps a PaymentResponse to its responseData. Any other input throws ClassCastException.
 */
public final class FieldExtractor implements e_2 {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    private FieldExtractor() {
    }

    public final Object apply(Object obj) {
        return ((PaymentResponse) obj).responseData;
    }
}
