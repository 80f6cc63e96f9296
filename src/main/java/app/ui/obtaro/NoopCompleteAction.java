package app.ui.obtaro;

import f.b.d0.a;

/**
 * Empty completion action used after deleting an event.
 */
public final class NoopCompleteAction implements a {

    @Override public final void run() {

    }

    private NoopCompleteAction() {
    }

    public static final NoopCompleteAction INSTANCE = new NoopCompleteAction();
}
