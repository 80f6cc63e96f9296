package app.rx.handlers;

import f.b.d0.a;

/**
 * Stateless no-op action shared as a single instance.
 */
public final class EmptyRunS implements a {
    public static final EmptyRunS INSTANCE;

    static {
        INSTANCE = new EmptyRunS();
    }

    private EmptyRunS() {
    }

    @Override
    public final void run() {
    }
}
