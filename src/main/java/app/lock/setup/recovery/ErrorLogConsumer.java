package app.lock.setup.recovery;

import p.a.a;

/**
 * Logs errors of the recovery question stream.
 */
public final class ErrorLogConsumer implements f.b.d0.d_2 {

    /**
     * Stateless, so a single shared instance serves every subscription.
     */
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void d(Object error) {
        // The argument is cast to Throwable; a different type would throw here.
        a.c.d((Throwable) error);
    }
}
