/*
 * Singleton RxJava Action with an empty run, given as the completion callback of a subscription.
 */
package app.network.inspector;

import io.reactivex.functions.Action;

public final class IgnoreCompletion implements Action {
    public static final IgnoreCompletion INSTANCE = new IgnoreCompletion();

    private IgnoreCompletion() {
    }

    @Override
    public final void run() {
        // Do nothing
    }
}
