/*
 * Shared RxJava error consumer that logs each value it receives through Timber; every value must
 * be a Throwable, or the cast throws ClassCastException.
 */
package app.worker;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        Timber.e(throwable);
    }
}
