package app.scan.queue;

import f.b.d0.d_2;

import p.a.a;

/**
 * Sends stream errors to the logger so a failed stream does not go unhandled.
 */
public final class ErrorLogger implements d_2<Throwable> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public void d(Throwable throwable) {
        a.c.d(throwable);
    }

}
