/*
 * Singleton RxJava error Consumer that casts the incoming object to Throwable and writes it to
 * Timber's error log.
 */
package app.stats.presenter;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ProbeErrorLogger implements Consumer {
    public static final ProbeErrorLogger INSTANCE;

    static {
        INSTANCE = new ProbeErrorLogger();
    }

    private ProbeErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
