package app.stats.presenter;

import f.b.d0.d_2;

import p.a.a;

/**
 * Logs a stream error; the argument must be a Throwable or the cast fails.
 */
public final class ProbeErrorLogger implements d_2 {
    public static final ProbeErrorLogger INSTANCE;

    static {
        INSTANCE = new ProbeErrorLogger();
    }

    private ProbeErrorLogger() {
    }

    @Override
    public final void d(Object obj) {
        a.c.d((Throwable) obj);
    }
}
