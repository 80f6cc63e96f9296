package ui.passwordmanager.masterkey;

import p.a.a;

/**
 * Stateless error callback for creating the master key; it only logs.
 */
public final class SetMasterKeyErrorLogger implements f.b.d0.d_2 {
    public static final SetMasterKeyErrorLogger INSTANCE;

    private SetMasterKeyErrorLogger() {

    }

    @Override
    public final void d(Object it) {
        // The cast assumes the stream only hands throwables to this callback.
        a.c.d((Throwable) it);
    }

    static {
        SetMasterKeyErrorLogger logger = new SetMasterKeyErrorLogger();
        INSTANCE = logger;
    }
}
