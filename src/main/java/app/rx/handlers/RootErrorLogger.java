/*
 * Shared RxJava Consumer that logs each received Throwable via Timber at error level;
 * non-Throwable input fails the cast.
 */
package app.rx.handlers;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RootErrorLogger implements Consumer {
    public static final RootErrorLogger INSTANCE;

    static {
        INSTANCE = new RootErrorLogger();
    }

    private RootErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
