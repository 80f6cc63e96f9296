/*
 * A stateless RxJava consumer that casts each value it receives to Throwable and logs it as an
 * error through Timber.
 */
package app.passwordManager.delete;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class DeleteErrorLogger
        implements Consumer {
    public static final DeleteErrorLogger INSTANCE = new DeleteErrorLogger();

    @Override
    public final void accept(Object obj) {
        obj = (Throwable) obj;
        Timber.e((Throwable) obj);
    }

    private DeleteErrorLogger() {}
}
