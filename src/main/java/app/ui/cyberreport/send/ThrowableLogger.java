package app.ui.cyberreport.send;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared stateless error consumer that only logs, so failed streams show the user nothing.
 */
public final class ThrowableLogger implements d_2 {

    public final static ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public final void d(Object it) {
        Throwable error = (Throwable) it;
        a.c.d(error);
    }
}
