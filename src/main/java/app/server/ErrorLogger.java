/*
 * Shared RxJava consumer that logs each received Throwable through Timber; any other value fails
 * the cast.
 */
package app.server;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE;

    private ErrorLogger() {}

    @Override
    public final void accept(final Object o) {
        Timber.e((Throwable)o);
    }

    static {
        INSTANCE = new ErrorLogger();
    }
}
