package app.rx.reporting;

import f.b.d0.d_2;

import p.a.a;

/**
 * Rx error callback that only hands the throwable to the logger; use the shared instance rather
 * than constructing one.
 */
public final class ReportingErrorConsumer implements d_2<Throwable> {

    public static final ReportingErrorConsumer INSTANCE = new ReportingErrorConsumer();

    private ReportingErrorConsumer() {
    }

    @Override
    public void d(Throwable e) {
        a.c.d(e);
    }
}
