package app.scan.queue;

import app.security.model.ScanRecord;

import f.b.d0.d_2;

/**
 * Ignores each emitted record; only errors and completion matter to the subscriber.
 */
public final class ResultConsumer implements d_2<ScanRecord> {

    public static final ResultConsumer INSTANCE = new ResultConsumer();

    private ResultConsumer() {
    }

    @Override
    public void d(ScanRecord record) {
    }

}
