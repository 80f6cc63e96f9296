package app.scan.need;

import f.b.d0.d_2;

import p.a.a;

/**
 * ErrorLogger just logs errors.
 */
public final class ErrorLogger implements d_2 {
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
    public final void d(Object arg) {
        a.c.d((Throwable) arg);
    }
}
