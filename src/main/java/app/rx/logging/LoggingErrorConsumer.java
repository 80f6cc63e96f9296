/*
 * Singleton RxJava error handler that logs each throwable it receives through Timber at error
 * level and does nothing else.
 */
package app.rx.logging;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LoggingErrorConsumer implements Consumer<Throwable> {

    public static final LoggingErrorConsumer INSTANCE = new LoggingErrorConsumer();

    private LoggingErrorConsumer() {
    }

    @Override
    public void accept(Throwable e) {
        Timber.e(e);
    }
}
