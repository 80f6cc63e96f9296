package app.cleaner.scan;

import f.b.d0.a;

// an action that does nothing
public final class NoOpAction implements a {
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
