/*
 * RxJava Function singleton that maps each ScanStatus to its state field; any other input type
 * throws ClassCastException.
 */
package app.rx.handlers;

import app.security.model2.ScanStatus;

import io.reactivex.functions.Function;

public final class StatusTextFunction implements Function {
    public static final StatusTextFunction INSTANCE;

    static {
        INSTANCE = new StatusTextFunction();
    }

    private StatusTextFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((ScanStatus) obj).state;
    }
}
