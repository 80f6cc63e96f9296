/*
 * Stateless singleton Action that does nothing when run, used as an empty completion callback.
 */
package app.ui.nosydetail.detail;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {

    @Override public final void run() {

    }

    private NoOpAction() {
    }

    public static final NoOpAction INSTANCE = new NoOpAction();
}
