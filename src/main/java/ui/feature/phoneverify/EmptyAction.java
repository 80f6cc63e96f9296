package ui.feature.phoneverify;

import f.b.d0.a;

/**
 * Shared no-op action, usable wherever a callback is required but nothing should run.
 */
public final class EmptyAction implements a {
    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {

    }

    @Override
    public final void run() {
    }
}
