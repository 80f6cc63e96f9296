/*
 * Shared error handler for the permissions chain, logging each error through Timber and emitting
 * nothing.
 */
package app.permissions;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class PermissionsErrorLogger
        implements Consumer {

    public static final PermissionsErrorLogger INSTANCE = new PermissionsErrorLogger();

    private PermissionsErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer passes the error as Object, so it is cast back to Throwable.
        Timber.e((Throwable) obj);
    }
}
