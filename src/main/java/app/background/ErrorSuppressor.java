/*
 * Logs a throwable through AppLog and maps it to false, as one shared stateless instance.
 */
package app.background;

import app.util.AppLog;

import io.reactivex.functions.Function;

public final class ErrorSuppressor implements Function<Throwable, Boolean> {

    public static final ErrorSuppressor INSTANCE = new ErrorSuppressor();

    private ErrorSuppressor() {
    }

    @Override
    public Boolean apply(Throwable t) {
        AppLog.logException(t);
        return false;
    }
}
