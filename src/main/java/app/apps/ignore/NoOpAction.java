/*
 * Shared RxJava completion action that does nothing, used for subscriptions whose success needs no
 * handling.
 */
package app.apps.ignore;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
