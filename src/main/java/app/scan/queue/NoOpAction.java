package app.scan.queue;

import f.b.d0.a;

/**
 * Completion callback that does nothing, used when a sync result is not needed.
 */
public final class NoOpAction implements a {

    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public void run() {
        // empty implementation
    }

}
