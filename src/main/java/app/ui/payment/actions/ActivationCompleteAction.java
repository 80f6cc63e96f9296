package app.ui.payment.actions;

import f.b.d0.a;

/**
 * Empty completion callback. Errors go to the separate error consumer.
 */
public final class ActivationCompleteAction implements a {
    public static final ActivationCompleteAction INSTANCE = new ActivationCompleteAction();

    private ActivationCompleteAction() {
    }

    public final void run() {
    }
}
