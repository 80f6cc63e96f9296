package app.rx.handlers;

import f.b.d0.a;

/**
 * Stateless no-op action shared as a single instance.
 */
public final class EmptyRunQ implements a {
    public static final EmptyRunQ INSTANCE;

    static {
        INSTANCE = new EmptyRunQ();
    }

    private EmptyRunQ() {
    }

    @Override
    public final void run() {
    }
}
