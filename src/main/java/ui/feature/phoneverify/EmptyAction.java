/*
 * Single shared RxJava Action whose run does nothing, for use wherever an Action is required but
 * no work is needed.
 */
package ui.feature.phoneverify;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {

    }

    @Override
    public final void run() {
    }
}
