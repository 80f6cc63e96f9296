package app.ui.nosydetail.detail;

import f.b.d0.a;

/**
 * Shared empty completion action, used where only errors matter.
 */
public final class NoOpAction implements a {

    @Override public final void run() {

    }

    private NoOpAction() {
    }

    public static final NoOpAction INSTANCE = new NoOpAction();
}
