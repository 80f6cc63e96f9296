package app.apps.ignore;

import f.b.d0.d_2;

import p.a.a;

/**
 * Stateless singleton that logs stream errors instead of letting them go unhandled.
 */
public final class ReportErrorConsumer implements d_2 {
    public static final ReportErrorConsumer INSTANCE = new ReportErrorConsumer();

    private ReportErrorConsumer() {
    }

    @Override
    public final void d(Object obj) {
        a.c.d((Throwable) obj);
    }
}
