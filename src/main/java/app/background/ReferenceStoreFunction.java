/*
 * RxJava Function that hands each BankListResponse to SignatureController.captureCode together
 * with the shared AtomicReference. It then passes the same response object downstream, so filling
 * the reference is a side effect of the stream.
 */
package app.background;

import app.network.model.BankListResponse;

import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceStoreFunction implements Function {
    public final AtomicReference reference;

    @Override
    public final Object apply(Object obj) {
        var reference = this.reference;
        var response = (BankListResponse) obj;
        SignatureController.captureCode(reference, response);
        return response;
    }

    public ReferenceStoreFunction(AtomicReference reference) {
        this.reference = reference;
    }
}
