/*
 * Singleton RxJava Action that does nothing, for subscriptions needing no completion handling.
 */
package app.scan.queue;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {

    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public void run() {
        // empty implementation
    }

}
