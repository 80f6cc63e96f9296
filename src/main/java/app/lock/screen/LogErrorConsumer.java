/*
 * Shared Rx error handler with a single instance; it casts each value to Throwable and logs it
 * with Timber.
 */
package app.lock.screen;

import timber.log.Timber;

public final class LogErrorConsumer implements io.reactivex.functions.Consumer {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    private LogErrorConsumer() {
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Timber.e(error);
    }
}
