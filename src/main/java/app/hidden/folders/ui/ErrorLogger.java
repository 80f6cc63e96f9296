package app.hidden.folders.ui;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared error handler for the folder streams; errors are logged and the stream ends without other
 * recovery.
 */
public final class ErrorLogger
implements d_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void d(Object object) {
        Throwable th = (Throwable)object;
        a.c.d(th);
    }
}
