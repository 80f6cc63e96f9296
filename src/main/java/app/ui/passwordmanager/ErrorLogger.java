/*
 * Stateless RxJava error consumer, used through its single INSTANCE, that logs each Throwable with
 * Timber.
 */
package app.ui.passwordmanager;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
