/*
 * Singleton RxJava Action whose run does nothing, usable wherever a completion callback is
 * required.
 */
package app.ui.payment.actions;

import io.reactivex.functions.Action;

public final class ConnectServiceAction implements Action {
    public static final ConnectServiceAction INSTANCE = new ConnectServiceAction();

    private ConnectServiceAction() {
    }

    public final void run() {
    }
}
