/*
 * Singleton RxJava error handler for the autofill code that logs each throwable it receives
 * through Timber at error level and does nothing else.
 */
package app.autofill.rx;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class AutofillErrorConsumer implements Consumer<Throwable> {

    public static final AutofillErrorConsumer INSTANCE = new AutofillErrorConsumer();

    private AutofillErrorConsumer() {
    }

    @Override
    public void accept(Throwable e) {
        Timber.e(e);
    }
}
