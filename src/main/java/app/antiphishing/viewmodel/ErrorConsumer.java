package app.antiphishing.viewmodel;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared stateless consumer for stream errors; the cast assumes it is only handed Throwables.
 */
public final class ErrorConsumer implements d_2 {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void d(Object o) {
        Throwable throwable = (Throwable) o;
        a.c.d(throwable);
    }

    private ErrorConsumer() {
    }

}
