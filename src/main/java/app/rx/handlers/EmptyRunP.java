package app.rx.handlers;

import f.b.d0.a;

/**
 * Stateless no-op action shared as a single instance.
 */
public final class EmptyRunP implements a {
    public static final EmptyRunP INSTANCE;

    static {
        INSTANCE = new EmptyRunP();
    }

    private EmptyRunP() {
    }

    @Override
    public final void run() {
    }
}
