package app.permissions;

import f.b.d0.d_2;

import p.a.a;

/**
 * Shared RxJava error consumer for the permissions screen that only logs the throwable.
 */
public final class PermissionsErrorLogger
        implements d_2 {

    public static final PermissionsErrorLogger INSTANCE = new PermissionsErrorLogger();

    private PermissionsErrorLogger() {
    }

    @Override
    public final void d(Object obj) {
        // The cast assumes only throwables are delivered here.
        a.c.d((Throwable) obj);
    }
}
