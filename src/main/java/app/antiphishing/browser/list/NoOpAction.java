/*
 * Supplies one shared RxJava Action that does nothing, used where only errors matter.
 */
package app.antiphishing.browser.list;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction EMPTY = new NoOpAction();

    @Override
    public final void run() {
    }

    private NoOpAction() {

    }
}
