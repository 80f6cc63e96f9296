/*
 * Singleton RxJava Consumer that casts each received value to Throwable and logs it at error level
 * through Timber.
 */
package app.ui.payment.actions;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th);
    }
}
