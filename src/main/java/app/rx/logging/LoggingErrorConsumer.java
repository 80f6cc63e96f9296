package app.rx.logging;

import f.b.d0.d_2;

import p.a.a;

/**
 * Rx error callback that only hands the throwable to the logger; one shared instance serves every
 * subscriber.
 */
public final class LoggingErrorConsumer implements d_2<Throwable> {

    public static final LoggingErrorConsumer INSTANCE = new LoggingErrorConsumer();

    private LoggingErrorConsumer() {
    }

    @Override
    public void d(Throwable e) {
        a.c.d(e);
    }
}
