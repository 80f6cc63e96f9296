package app.service.foreground;

import p.a.a;

/**
 * Logs a stream error so a failed subscription does not go unhandled.
 */
public final class ThrowableLogConsumer implements f.b.d0.d_2<Throwable> {

    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    private ThrowableLogConsumer() {
    }

    @Override
    public void d(Throwable e) {
        a.c.d(e);
    }
}
