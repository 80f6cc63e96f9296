package app.rx.handlers;

import app.security.model2.ScanStatus;

import f.b.d0.e_2;

/**
 * Maps a ScanStatus to its state field; any other input throws ClassCastException.
 */
public final class StatusTextFunction implements e_2 {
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
