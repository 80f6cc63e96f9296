package app.ui.payment.actions;

import f.b.d0.a;

/**
 * Empty completion callback after the billing purchase launches.
 */
public final class ConnectServiceAction implements a {
    public static final ConnectServiceAction INSTANCE = new ConnectServiceAction();

    private ConnectServiceAction() {
    }

    public final void run() {
    }
}
