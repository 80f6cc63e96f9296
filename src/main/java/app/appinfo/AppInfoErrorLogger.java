package app.appinfo;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared RxJava error consumer that only logs the throwable.
 */
public final class AppInfoErrorLogger implements d_2 {

    public static final AppInfoErrorLogger INSTANCE = new AppInfoErrorLogger();

    private AppInfoErrorLogger() {
    }

    @Override
    public final void d(Object obj) {
        // The cast assumes only throwables are delivered here.
        a.c.d((Throwable) obj);
    }
}
