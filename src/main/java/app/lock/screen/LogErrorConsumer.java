package app.lock.screen;

import p.a.a;

/**
 * Shared error handler for the timer broadcast stream; it passes the throwable to the logger.
 */
public final class LogErrorConsumer implements f.b.d0.d_2 {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    private LogErrorConsumer() {
    }

    @Override
    public final void d(Object value) {
        Throwable error = (Throwable) value;
        a.c.d(error);
    }
}
