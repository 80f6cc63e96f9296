package app.scan.suspicious;

import f.b.d0.d_2;

import p.a.a;

public final class SuspiciousErrorLogger implements d_2 {
    public static final SuspiciousErrorLogger INSTANCE = new SuspiciousErrorLogger();
    private SuspiciousErrorLogger() {
    }

    @Override
    public final void d(Object arg) {
        // Arguments that are not a Throwable throw ClassCastException.
        a.c.d((Throwable) arg);
    }
}
