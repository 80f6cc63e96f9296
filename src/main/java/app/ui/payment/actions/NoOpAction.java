package app.ui.payment.actions;

import f.b.d0.a;

/**
 * Completion callback that does nothing.
 */
public final class NoOpAction implements a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    public final void run() {
    }
}
