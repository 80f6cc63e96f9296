package app.network.inspector;

import f.b.d0.a;

/**
 * No-op completion callback for publishing the device list.
 */
public final class IgnoreCompletion implements a {
    public static final IgnoreCompletion INSTANCE = new IgnoreCompletion();

    private IgnoreCompletion() {
    }

    @Override
    public final void run() {
        // Do nothing
    }
}
