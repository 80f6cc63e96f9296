/*
 * Singleton RxJava Action whose run does nothing; it completes the owned-purchase activation
 * chain.
 */
package app.ui.payment.actions;

import io.reactivex.functions.Action;

public final class LicenseCheckAction implements Action {
    public static final LicenseCheckAction INSTANCE = new LicenseCheckAction();

    private LicenseCheckAction() {
    }

    public final void run() {
    }
}
