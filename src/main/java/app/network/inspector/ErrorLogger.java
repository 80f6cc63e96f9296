/*
 * Singleton RxJava Consumer that casts each received value to Throwable and logs it through Timber
 * at error level.
 */
package app.network.inspector;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object throwable) {
        Timber.e((Throwable) throwable);
    }

    private ErrorLogger() {
    }
}
