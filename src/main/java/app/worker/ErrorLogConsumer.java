package app.worker;

import f.b.d0.d_2;

import p.a.a;

public final class ErrorLogConsumer implements d_2 {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void d(Object value) {
        Throwable throwable = (Throwable) value;
        a.c.d(throwable);
    }
}
