/*
 * Shared error handler for the recovery question stream: it casts each received value to Throwable
 * and logs it at error level through Timber.
 */
package app.lock.setup.recovery;

import timber.log.Timber;

/**
 * Logs errors of the recovery question stream.
 */
public final class ErrorLogConsumer implements io.reactivex.functions.Consumer {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void accept(Object error) {
        Timber.e((Throwable) error);
    }
}
