package app.kids.internet;

import p.a.a;

import f.b.d0.d_2;

/**
 * Error callback for the timer stream; a failure gets logged and the timer stops.
 */
public final class KidsInternetErrorLogger implements d_2 {

    public static final KidsInternetErrorLogger INSTANCE = new KidsInternetErrorLogger();

    private KidsInternetErrorLogger() {
    }

    @Override
    public final void d(Object t) {
        Throwable it = (Throwable) t;
        a.c.d(it);
    }
}
