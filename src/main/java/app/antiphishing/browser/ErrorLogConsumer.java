/*
 * Provides one shared RxJava error callback that logs the received throwable through Timber and
 * does nothing else.
 */
package app.antiphishing.browser;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {

    }

    @Override
    public final void accept(Object th) {
        // The cast means anything other than a Throwable fails with ClassCastException.
        Timber.e((Throwable) th);
    }
}
