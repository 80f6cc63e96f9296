/*
 * Stateless RxJava error consumer singleton that casts its argument to Throwable and logs it
 * through Timber at error level.
 */
package app.gardevio.core;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th);
    }
}
