package app.passwordManager.add;

import f.b.d0.d_2;

import p.a.a;

public final class AddErrorLogger
        implements d_2 {
    public static final AddErrorLogger INSTANCE = new AddErrorLogger();

    @Override
    public final void d(Object obj) {
        // The argument is expected to be a Throwable; anything else fails this cast.
        obj = (Throwable) obj;
        a.c.d((Throwable) obj);
    }

    private AddErrorLogger() {}
}
