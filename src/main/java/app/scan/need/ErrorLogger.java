package app.scan.need;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * ErrorLogger just logs errors.
 */
public final class ErrorLogger implements Consumer {
    /**
     * An instance of the ErrorLogger.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    /**
     * Constructs a new ErrorLogger.
     */
    private ErrorLogger() {
    }

    /**
     * Casts the argument to Throwable, so passing any other type throws ClassCastException instead
     * of logging.
     */
    @Override
    public final void accept(Object arg) {
        Timber.e((Throwable) arg);
    }
}
