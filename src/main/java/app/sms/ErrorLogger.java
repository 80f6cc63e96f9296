/*
 * Shared RxJava error consumer that logs what it receives through Timber; the argument is cast to
 * Throwable, so only errors belong here.
 */
package app.sms;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override // Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th);
    }
}
