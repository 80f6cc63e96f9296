/*
 * Stateless singleton Action with an empty run, passed as the completion callback for the event
 * loading chains.
 */
package app.ui.obtaro;

import io.reactivex.functions.Action;

public final class IgnoreCompleteAction implements Action {

    @Override public final void run() {

    }

    private IgnoreCompleteAction() {
    }

    public static final IgnoreCompleteAction INSTANCE = new IgnoreCompleteAction();
}
