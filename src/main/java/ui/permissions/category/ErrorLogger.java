package ui.permissions.category;

import f.b.d0.d_2;

import p.a.a;

/**
 * A stateless error consumer shared by all stream subscriptions; it logs each error it receives.
 */
public final class ErrorLogger implements d_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }


    @Override
    public final void d(Object value) {
        // Only throwables are passed here by the subscriptions that use it, so the cast holds.
        Throwable throwable = (Throwable) value;
        a.c.d(throwable);
    }
}
