package app.home.scanning;

import p.a.a;

/**
 * Shared error handler for scan broadcasts: it logs the throwable rather than letting it reach the
 * stream's default handler.
 */
public final class ErrorConsumer implements f.b.d0.d_2 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void d(Object obj) {
        Throwable th = (Throwable) obj;
        a.c.d(th);
    }

    private ErrorConsumer() {}
}
