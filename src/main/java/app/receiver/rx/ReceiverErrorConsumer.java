package app.receiver.rx;

import f.b.d0.d_2;

import p.a.a;

public final class ReceiverErrorConsumer implements d_2<Throwable> {

    public static final ReceiverErrorConsumer INSTANCE = new ReceiverErrorConsumer();

    private ReceiverErrorConsumer() {
    }

    @Override
    public void d(Throwable e) {
        a.c.d(e);
    }
}
