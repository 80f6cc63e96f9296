package app.ui.obtaro;

import f.b.d0.d_2;

import p.a.a;

/**
 * Logs stream errors only; nothing is shown to the user.
 */
public final class ErrorLogger implements d_2<Throwable> {
    @Override public final void d(Throwable p0) {
        a.c.d(p0);
    }

    private ErrorLogger() {
    }

    public static final ErrorLogger INSTANCE = new ErrorLogger();
}
