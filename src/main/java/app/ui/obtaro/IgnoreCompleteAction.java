package app.ui.obtaro;

import f.b.d0.a;

/**
 * Empty completion action used by the event list loads.
 */
public final class IgnoreCompleteAction implements a {

    @Override public final void run() {

    }

    private IgnoreCompleteAction() {
    }

    public static final IgnoreCompleteAction INSTANCE = new IgnoreCompleteAction();
}
