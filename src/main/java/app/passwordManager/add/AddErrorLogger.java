/*
 * A stateless RxJava consumer that casts what it receives to Throwable and logs it as an error
 * through Timber.
 */
package app.passwordManager.add;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class AddErrorLogger
        implements Consumer {
    public static final AddErrorLogger INSTANCE = new AddErrorLogger();

    @Override
    public final void accept(Object obj) {
        obj = (Throwable) obj;
        Timber.e((Throwable) obj);
    }

    private AddErrorLogger() {}
}
