/*
 * Logs each error it receives through Timber at error level; one shared, stateless instance is the
 * error handler of the master-key creation stream.
 */
package ui.passwordmanager.masterkey;

import timber.log.Timber;

public final class SetMasterKeyErrorLogger implements io.reactivex.functions.Consumer {
    public static final SetMasterKeyErrorLogger INSTANCE;

    private SetMasterKeyErrorLogger() {

    }

    @Override
    public final void accept(Object it) {
        Timber.e((Throwable) it);
    }

    static {
        SetMasterKeyErrorLogger logger = new SetMasterKeyErrorLogger();
        INSTANCE = logger;
    }
}
