/*
 * Singleton RxJava error callback that logs each Throwable it receives through Timber at error
 * level.
 */
package app.scan.queue;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer<Throwable> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }

}
