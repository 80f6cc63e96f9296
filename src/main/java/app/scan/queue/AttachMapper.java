/*
 * Adapts ScanQueue.logAttach to an RxJava Function: each list is logged through the held queue and
 * passed on unchanged.
 */
package app.scan.queue;

import io.reactivex.functions.Function;

import app.security.model.ScanRecord;

import java.util.List;

public final class AttachMapper implements Function<List<ScanRecord>, List<ScanRecord>> {

    public final ScanQueue queue;

    public AttachMapper(ScanQueue queue) {
        this.queue = queue;
    }

    @Override
    public List<ScanRecord> apply(List<ScanRecord> list) {
        return queue.logAttach(list);
    }
}
