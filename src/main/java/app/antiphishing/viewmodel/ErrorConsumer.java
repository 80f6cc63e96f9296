/*
 * Shared RxJava error handler that logs each received Throwable through Timber; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app.antiphishing.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorConsumer implements Consumer {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.e(throwable);
    }

    private ErrorConsumer() {
    }

}
