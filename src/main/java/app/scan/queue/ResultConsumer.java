/*
 * Singleton RxJava consumer that discards every ScanRecord, for streams whose work is done in
 * earlier operators.
 */
package app.scan.queue;

import app.security.model.ScanRecord;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer<ScanRecord> {

    public static final ResultConsumer INSTANCE = new ResultConsumer();

    private ResultConsumer() {
    }

    @Override
    public void accept(ScanRecord record) {
    }

}
