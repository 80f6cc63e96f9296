package app.cleaner.scan;

import f.b.d0.d_2;

import p.a.a;

// logs every error it receives
public final class ErrorLogger implements d_2 {
    /**
     * Single shared instance, passed as the error handler for several subscriptions.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();
    private ErrorLogger() {}

    @Override
    public final void d(Object error) {
        // The cast assumes every received value is a Throwable.
        a.c.d((Throwable) error);
    }
}
