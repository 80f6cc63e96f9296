package app.lock.screen.fingerprint;

import f.b.d0.d_2;

import p.a.a;

/**
 * Error handler that passes the throwable to the logger.
 */
public final class FingerprintErrorConsumer implements d_2 {
    public static final FingerprintErrorConsumer INSTANCE = new FingerprintErrorConsumer();
    
    private FingerprintErrorConsumer() {
    }

    @Override
    public final void d(Object value) {
        Throwable error = (Throwable) value;
        a.c.d(error);
    }
}
