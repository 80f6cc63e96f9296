package app.ui.payment.actions;

import f.b.d0.a;

/**
 * Empty completion callback for owned-purchase activation.
 */
public final class LicenseCheckAction implements a {
    public static final LicenseCheckAction INSTANCE = new LicenseCheckAction();

    private LicenseCheckAction() {
    }

    public final void run() {
    }
}
