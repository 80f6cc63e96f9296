package app.dralerio.viewmodel;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared error consumer for subscriptions; it only logs the throwable.
 */
public final class ThrowableLogger implements d_2<Throwable> {
    public static final ThrowableLogger INSTANCE;

    static {
        INSTANCE = new ThrowableLogger();
    }

    private ThrowableLogger() {
    }

    @Override
    public final void d(Throwable throwable) {
        a.c.d(throwable);
    }
}
