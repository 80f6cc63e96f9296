/*
 * Stateless RxJava error consumer reached through INSTANCE. It casts each value to Throwable and
 * logs it with Timber.
 */
package app.ui.cyberreport.send;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ThrowableLogger implements Consumer {

    public final static ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public final void accept(Object it) {
        Throwable error = (Throwable) it;
        Timber.e(error);
    }
}
