package app.sms;

import f.b.d0.d_2;

import p.a.a;

public final class ErrorLogger implements d_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override // f.b.d0.d_2
    public final void d(Object obj) {
        // The argument must be a Throwable; any other type throws ClassCastException.
        Throwable th = (Throwable) obj;
        a.c.d(th);
    }
}
