package app.antiphishing.browser.list;

import f.b.d0.a;

/**
 * Completion callback that deliberately ignores success, used where only errors matter.
 */
public final class NoOpAction implements a {
    public static final NoOpAction EMPTY = new NoOpAction();

    @Override
    public final void run() {
    }

    private NoOpAction() {

    }
}
