package app.network.inspector;

import f.b.d0.a;

/**
 * No-op completion callback for the asynchronous status check.
 */
public final class ClearStateAction implements a {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    private ClearStateAction() {
    }

    @Override
    public final void run() {
        // Do nothing
    }
}
