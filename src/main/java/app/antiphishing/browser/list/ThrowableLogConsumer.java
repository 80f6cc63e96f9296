package app.antiphishing.browser.list;

import f.b.d0.d_2;

import p.a.a;

/**
 * Stateless error sink shared by every list subscription.
 */
public final class ThrowableLogConsumer implements d_2 {
    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    private ThrowableLogConsumer() {

    }

    @Override
    public final void d(Object th) {
        // Any non-Throwable passed in fails with a ClassCastException.
        a.c.d((Throwable) th);
    }
}
