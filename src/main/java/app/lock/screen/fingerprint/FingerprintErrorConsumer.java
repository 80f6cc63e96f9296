/*
 * Rx error handler with a single shared instance; it casts each received value to Throwable and
 * logs it through Timber.
 */
package app.lock.screen.fingerprint;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class FingerprintErrorConsumer implements Consumer {
    public static final FingerprintErrorConsumer INSTANCE = new FingerprintErrorConsumer();
    
    private FingerprintErrorConsumer() {
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Timber.e(error);
    }
}
