/*
 * Shared error callback for both unhide chains; it casts each error to Throwable and logs it
 * through Timber.
 */
package app.gallery.unhide;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class UnhideErrorLogger implements Consumer {
    public static final UnhideErrorLogger INSTANCE = new UnhideErrorLogger();

    private UnhideErrorLogger() {
    }

    @Override
    public final void accept(Object t) {
        Throwable it = (Throwable) t;
        Timber.e(it);
    }
}
