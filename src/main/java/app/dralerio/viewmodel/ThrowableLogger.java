/*
 * Stateless RxJava error consumer shared as one instance, which the private constructor enforces;
 * each Throwable it receives is logged at error level through Timber.
 */
package app.dralerio.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ThrowableLogger implements Consumer<Throwable> {
    public static final ThrowableLogger INSTANCE;

    static {
        INSTANCE = new ThrowableLogger();
    }

    private ThrowableLogger() {
    }

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
