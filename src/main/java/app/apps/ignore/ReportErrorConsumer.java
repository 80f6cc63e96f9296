/*
 * Shared stateless RxJava consumer that logs each throwable through Timber. The argument is cast
 * to Throwable, so it only suits error callbacks.
 */
package app.apps.ignore;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ReportErrorConsumer implements Consumer {
    public static final ReportErrorConsumer INSTANCE = new ReportErrorConsumer();

    private ReportErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
