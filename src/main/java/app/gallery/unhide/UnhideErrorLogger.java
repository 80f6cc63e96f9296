package app.gallery.unhide;

import f.b.d0.d_2;

import p.a.a;

/**
 * Error callback shared by both unhide chains; a failure only gets logged, so doneCount is never
 * posted.
 */
public final class UnhideErrorLogger implements d_2 {
    public static final UnhideErrorLogger INSTANCE = new UnhideErrorLogger();

    private UnhideErrorLogger() {
    }

    @Override
    public final void d(Object t) {
        Throwable it = (Throwable) t;
        a.c.d(it);
    }
}
