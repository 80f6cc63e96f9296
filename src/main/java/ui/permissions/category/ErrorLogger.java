/*
 * Singleton RxJava error consumer that logs each Throwable it receives through Timber at error
 * level; a value that is not a Throwable fails the cast.
 */
package ui.permissions.category;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }


    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        Timber.e(throwable);
    }
}
