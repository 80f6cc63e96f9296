/*
 * Singleton RxJava error handler that logs each throwable it receives through Timber at error
 * level and does nothing else.
 */
package app.rx.reporting;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ReportingErrorConsumer implements Consumer<Throwable> {

    public static final ReportingErrorConsumer INSTANCE = new ReportingErrorConsumer();

    private ReportingErrorConsumer() {
    }

    @Override
    public void accept(Throwable e) {
        Timber.e(e);
    }
}
