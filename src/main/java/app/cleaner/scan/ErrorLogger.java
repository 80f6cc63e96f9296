/*
 * Singleton RxJava error consumer that casts each received value to Throwable and logs it through
 * Timber.
 */
package app.cleaner.scan;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

// logs every error it receives
public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();
    private ErrorLogger() {}

    @Override
    public final void accept(Object error) {
        Timber.e((Throwable) error);
    }
}
