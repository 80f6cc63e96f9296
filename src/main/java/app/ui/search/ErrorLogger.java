package app.ui.search;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared subscriber error handler that only logs the throwable.
 */
public final class ErrorLogger implements d_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void d(Object obj) {
        a.c.d((Throwable) obj);
    }
}
