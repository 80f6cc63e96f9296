package app.antiphishing.sms;

import p.a.a;

/**
 * Shared error callback that logs failures from the SMS list stream.
 */
public final class SmsListErrorLogger implements f.b.d0.d_2 {

    public static final SmsListErrorLogger INSTANCE = new SmsListErrorLogger();

    @Override
    public final void d(Object obj) {
        Throwable th = (Throwable) obj;
        a.c.d(th);
    }

    private SmsListErrorLogger() {}
}
