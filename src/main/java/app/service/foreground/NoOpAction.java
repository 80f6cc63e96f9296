/*
 * Singleton RxJava Action whose run does nothing, used as the completion handler when only errors
 * matter.
 */
package app.service.foreground;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override public void run() {
    }
}
