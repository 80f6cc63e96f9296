/*
 * Error callback for the timer subscription in KidsInternetFragment; it casts the error to
 * Throwable and logs it through Timber.
 */
package app.kids.internet;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class KidsInternetErrorLogger implements Consumer {

    public static final KidsInternetErrorLogger INSTANCE = new KidsInternetErrorLogger();

    private KidsInternetErrorLogger() {
    }

    @Override
    public final void accept(Object t) {
        Throwable it = (Throwable) t;
        Timber.e(it);
    }
}
