package app.rx.handlers;

import f.b.d0.a;

/**
 * Stateless no-op action shared as a single instance.
 */
public final class EmptyRunL implements a {
    public static final EmptyRunL INSTANCE;

    static {
        INSTANCE = new EmptyRunL();
    }

    private EmptyRunL() {
    }

    @Override
    public final void run() {
    }
}
