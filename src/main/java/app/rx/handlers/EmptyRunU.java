package app.rx.handlers;

import f.b.d0.a;

/**
 * Stateless no-op action shared as a single instance.
 */
public final class EmptyRunU implements a {
    public static final EmptyRunU INSTANCE;

    static {
        INSTANCE = new EmptyRunU();
    }

    private EmptyRunU() {
    }

    @Override
    public final void run() {
    }
}
