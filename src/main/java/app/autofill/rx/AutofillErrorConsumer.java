package app.autofill.rx;

import f.b.d0.d_2;

import p.a.a;

public final class AutofillErrorConsumer implements d_2<Throwable> {

    public static final AutofillErrorConsumer INSTANCE = new AutofillErrorConsumer();

    private AutofillErrorConsumer() {
    }

    @Override
    public void d(Throwable e) {
        a.c.d(e);
    }
}
