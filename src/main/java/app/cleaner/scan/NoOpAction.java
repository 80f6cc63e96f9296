package app.cleaner.scan;

import io.reactivex.functions.Action;

// an action that does nothing
public final class NoOpAction implements Action {
    /**
     * Single shared instance, used as an empty completion callback.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();
    private NoOpAction() {
    }

    @Override
    public final void run() {
        // no-op
    }
}
