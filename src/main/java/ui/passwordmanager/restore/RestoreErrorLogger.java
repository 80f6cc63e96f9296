/*
 * Logs each error it receives through Timber; one shared, stateless instance is the error handler
 * of the reset stream.
 */
package ui.passwordmanager.restore;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RestoreErrorLogger implements Consumer {
    public static final RestoreErrorLogger INSTANCE;

    private RestoreErrorLogger() {

    }

    @Override
    public final void accept(Object it) {
        Timber.e((Throwable) it);
    }

    static {
        RestoreErrorLogger logger = new RestoreErrorLogger();
        INSTANCE = logger;
    }
}
