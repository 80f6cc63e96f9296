package app.scan.queue;

import f.b.d0.a;

/**
 * Completion callback that ignores the signal, for streams whose result is not needed.
 */
public final class EmptyAction implements a {

    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public void run() {
        // empty implementation
    }

}
