package ui.passwordmanager.restore;

import f.b.d0.d_2;

import p.a.a;

/**
 * Stateless error callback shared through INSTANCE; it logs the throwable and never rethrows it.
 */
public final class RestoreErrorLogger implements d_2 {
    public static final RestoreErrorLogger INSTANCE;

    private RestoreErrorLogger() {

    }

    @Override
    public final void d(Object it) {
        // The cast assumes the stream only hands throwables to this callback.
        a.c.d((Throwable) it);
    }

    static {
        RestoreErrorLogger logger = new RestoreErrorLogger();
        INSTANCE = logger;
    }
}
