package app.server;

import f.b.d0.d_2;

import p.a.a;

public final class ErrorLogger implements d_2 {
    public static final ErrorLogger INSTANCE;

    private ErrorLogger() {}

    @Override
    public final void d(final Object o) {
        a.c.d((Throwable)o);
    }

    static {
        INSTANCE = new ErrorLogger();
    }
}
