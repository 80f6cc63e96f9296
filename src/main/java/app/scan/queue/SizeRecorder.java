/*
 * Wraps ScanQueue.recordSize as an RxJava Function: stores the size of each package-name list in
 * the shared AtomicInteger and passes the list on unchanged.
 */
package app.scan.queue;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SizeRecorder implements Function<List<String>, List<String>> {

    public final AtomicInteger count;

    public SizeRecorder(AtomicInteger count) {
        this.count = count;
    }

    @Override
    public List<String> apply(List<String> packageNames) {
        return ScanQueue.recordSize(count, packageNames);
    }
}
