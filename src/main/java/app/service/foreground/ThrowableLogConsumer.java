/*
 * Singleton RxJava error handler for the foreground notifier that logs each throwable it receives
 * through Timber at error level and does nothing else.
 */
package app.service.foreground;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ThrowableLogConsumer implements Consumer<Throwable> {

    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    private ThrowableLogConsumer() {
    }

    @Override
    public void accept(Throwable e) {
        Timber.e(e);
    }
}
