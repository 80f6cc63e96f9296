/*
 * Supplies a shared RxJava error callback for the browser list that logs the throwable through
 * Timber.
 */
package app.antiphishing.browser.list;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ThrowableLogConsumer implements Consumer {
    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    private ThrowableLogConsumer() {

    }

    @Override
    public final void accept(Object th) {
        // The cast means anything other than a Throwable fails with ClassCastException.
        Timber.e((Throwable) th);
    }
}
