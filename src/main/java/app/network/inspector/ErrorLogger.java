package app.network.inspector;

import f.b.d0.d_2;

import p.a.a;

/**
 * Error handler shared by the subscriptions; it passes the throwable to a.c.d.
 */
public final class ErrorLogger implements d_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void d(Object throwable) {
        a.c.d((Throwable) throwable);
    }

    private ErrorLogger() {
    }
}
