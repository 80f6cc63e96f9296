package app.about.presenter;

import f.b.d0.d_2;

import p.a.a;

/**
 * Logs a stream error; the argument must be a Throwable or the cast fails.
 */
public final class AboutErrorLogger implements d_2 {
    public static final AboutErrorLogger INSTANCE;

    static {
        INSTANCE = new AboutErrorLogger();
    }

    private AboutErrorLogger() {
    }

    @Override
    public final void d(Object obj) {
        a.c.d((Throwable) obj);
    }
}
