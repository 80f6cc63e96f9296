/*
 * Shared stateless RxJava consumer that logs the throwable it receives through Timber. It casts
 * its argument to Throwable, so it only fits error callbacks.
 */
package app.apps.details;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
