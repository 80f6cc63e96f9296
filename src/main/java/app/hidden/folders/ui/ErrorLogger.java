/*
 * Rx error consumer shared as a single instance; it casts each received value to Throwable and
 * logs it through Timber.
 */
package app.hidden.folders.ui;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger
implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void accept(Object object) {
        Throwable th = (Throwable)object;
        Timber.e(th);
    }
}
