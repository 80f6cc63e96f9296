package ui.feature.applock.home;

import f.b.d0.d_2;

/**
 * Logs errors raised while loading the app list.
 */
public final class LogErrorConsumer implements d_2 {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public final void d(Object o) {
        Throwable error = (Throwable) o;
        p.a.a.c.d(error);
    }

    private LogErrorConsumer() {
    }
}
