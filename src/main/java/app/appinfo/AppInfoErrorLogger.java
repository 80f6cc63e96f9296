/*
 * Shared error handler for the app-info Rx subscriptions, logging each error it receives through
 * Timber.
 */
package app.appinfo;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class AppInfoErrorLogger implements Consumer {

    public static final AppInfoErrorLogger INSTANCE = new AppInfoErrorLogger();

    private AppInfoErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        // Raw Consumer, so the error arrives as Object and is cast back to Throwable.
        Timber.e((Throwable) obj);
    }
}
