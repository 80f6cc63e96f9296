/*
 * Stateless singleton error consumer that logs each Throwable through Timber at error level, used
 * as an Rx error callback.
 */
package app.ui.obtaro;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer<Throwable> {
    @Override public final void accept(Throwable p0) {
        Timber.e(p0);
    }

    private ErrorLogger() {
    }

    public static final ErrorLogger INSTANCE = new ErrorLogger();
}
