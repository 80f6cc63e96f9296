package app.apps.details;

import f.b.d0.d_2;

import p.a.a;

/**
 * Stateless singleton that logs any stream error; the object must be a Throwable.
 */
public final class ErrorLogConsumer implements d_2 {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void d(Object obj) {
        a.c.d((Throwable) obj);
    }
}
