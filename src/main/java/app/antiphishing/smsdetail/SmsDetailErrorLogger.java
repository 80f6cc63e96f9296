package app.antiphishing.smsdetail;

import p.a.a;

/**
 * Shared error callback that logs failures from loading one SMS.
 */
public final class SmsDetailErrorLogger implements f.b.d0.d_2 {

    public static final SmsDetailErrorLogger INSTANCE = new SmsDetailErrorLogger();

    @Override
    public final void d(Object obj) {
        Throwable th = (Throwable) obj;
        a.c.d(th);
    }

    private SmsDetailErrorLogger() {}
}
