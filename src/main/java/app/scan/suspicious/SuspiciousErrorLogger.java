/*
 * Shared RxJava error consumer that logs the received Throwable through Timber; any argument that
 * is not a Throwable makes the cast throw.
 */
package app.scan.suspicious;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class SuspiciousErrorLogger implements Consumer {
    /**
     * Stateless, so the single instance can be passed to every subscription.
     */
    public static final SuspiciousErrorLogger INSTANCE = new SuspiciousErrorLogger();
    private SuspiciousErrorLogger() {
    }

    @Override
    public final void accept(Object arg) {
        Timber.e((Throwable) arg);
    }
}
