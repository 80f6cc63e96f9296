package app.upload;

import f.b.d0.a;

/**
 * Shared do-nothing callback; one instance serves every subscriber.
 */
public final class NoOpRunnable implements a {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override // f.b.d0.a
    public final void run() {
    }
}
