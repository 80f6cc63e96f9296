/*
 * Stateless singleton Action with an empty run, used as the completion callback when deleting an
 * event.
 */
package app.ui.obtaro;

import io.reactivex.functions.Action;

public final class NoopCompleteAction implements Action {

    @Override public final void run() {

    }

    private NoopCompleteAction() {
    }

    public static final NoopCompleteAction INSTANCE = new NoopCompleteAction();
}
