package app.gardevio.core;

import f.b.d0.d_2;

public final class ErrorLogConsumer implements d_2 {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void d(Object obj) {
        // Only ever passed as an error callback, so the value is cast to Throwable without a
        // check.
        Throwable th = (Throwable) obj;
        p.a.a.c.d(th);
    }
}
