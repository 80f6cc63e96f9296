package app.network.inspector;

import f.b.d0.a;

/**
 * Completion callback for a scan; its body is empty.
 */
public final class ResetStateAction implements a {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    private ResetStateAction() {
    }

    @Override
    public final void run() {
    }
}
