package app.antiphishing.browser;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared stateless instance; the constructor is private so callers use INSTANCE.
 */
public final class ErrorLogConsumer implements d_2 {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {

    }

    @Override
    public final void d(Object th) {
        // The cast assumes the stream only ever delivers Throwables here.
        a.c.d((Throwable) th);
    }
}
