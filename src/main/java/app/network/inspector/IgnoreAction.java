package app.network.inspector;

import f.b.d0.a;

/**
 * No-op completion callback for the one-time device load.
 */
public final class IgnoreAction implements a {
    public static final IgnoreAction INSTANCE = new IgnoreAction();

    private IgnoreAction() {
    }

    @Override
    public final void run() {
        // Do nothing
    }
}
