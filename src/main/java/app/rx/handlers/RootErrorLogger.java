package app.rx.handlers;

import f.b.d0.d_2;

import p.a.a;

/**
 * Logs a stream error; the argument must be a Throwable or the cast fails.
 */
public final class RootErrorLogger implements d_2 {
    public static final RootErrorLogger INSTANCE;

    static {
        INSTANCE = new RootErrorLogger();
    }

    private RootErrorLogger() {
    }

    @Override
    public final void d(Object obj) {
        a.c.d((Throwable) obj);
    }
}
