/*
 * Singleton RxJava Action whose run does nothing, used where a completion callback is required.
 */
package app.network.inspector;

import io.reactivex.functions.Action;

public final class ClearStateAction implements Action {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    private ClearStateAction() {
    }

    @Override
    public final void run() {
        // Do nothing
    }
}
