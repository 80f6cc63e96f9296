/*
 * Singleton RxJava Action with an empty body, passed where a completion callback is required.
 */
package app.scan.queue;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public void run() {
        // empty implementation
    }

}
