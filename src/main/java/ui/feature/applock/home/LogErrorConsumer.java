/*
 * Error consumer for the app list loading chain: it casts the item to Throwable and logs it
 * through Timber at error level, as one shared instance.
 */
package ui.feature.applock.home;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs errors raised while loading the app list.
 */
public final class LogErrorConsumer implements Consumer {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        Timber.e(error);
    }

    private LogErrorConsumer() {
    }
}
