/*
 * Logs every error it receives through Timber. Its single shared instance is the error handler for
 * the broadcast subscription in ScanningViewModel.
 */
package app.home.scanning;

import timber.log.Timber;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th);
    }

    private ErrorConsumer() {}
}
