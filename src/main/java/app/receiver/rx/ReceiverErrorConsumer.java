/*
 * Singleton RxJava error handler for broadcast receivers that logs each throwable it receives
 * through Timber at error level and does nothing else.
 */
package app.receiver.rx;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ReceiverErrorConsumer implements Consumer<Throwable> {

    public static final ReceiverErrorConsumer INSTANCE = new ReceiverErrorConsumer();

    private ReceiverErrorConsumer() {
    }

    @Override
    public void accept(Throwable e) {
        Timber.e(e);
    }
}
