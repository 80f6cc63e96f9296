package app.apps.ignore;

import f.b.d0.a;

/**
 * Completion action that does nothing, for calls where only errors matter.
 */
public final class NoOpAction implements a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
