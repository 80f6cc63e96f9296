package app.ui.payment.actions;

import f.b.d0.d_2;

import p.a.a;

/**
 * Error consumer that passes the Throwable to the logger. Non-Throwable input throws.
 */
public final class ErrorLogger implements d_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public final void d(Object obj) {
        Throwable th = (Throwable) obj;
        a.c.d(th);
    }
}
