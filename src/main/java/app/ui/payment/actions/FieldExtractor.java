/*
 * Singleton RxJava Function that maps a PaymentResponse to its responseData; the input must be a
 * PaymentResponse, or the cast throws.
 */
package app.ui.payment.actions;

import app.purchase.model.PaymentResponse;

import io.reactivex.functions.Function;

public final class FieldExtractor implements Function {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    private FieldExtractor() {
    }

    public final Object apply(Object obj) {
        return ((PaymentResponse) obj).responseData;
    }
}
