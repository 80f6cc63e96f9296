/*
 * Single-instance RxJava Consumer that casts each received object to Throwable and logs it at
 * error level through Timber.
 */
package app.about.presenter;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class AboutErrorLogger implements Consumer {
    public static final AboutErrorLogger INSTANCE;

    static {
        INSTANCE = new AboutErrorLogger();
    }

    private AboutErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
