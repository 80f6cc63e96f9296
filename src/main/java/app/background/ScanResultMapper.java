/*
 * Adapts a stored scan record in an RxJava chain: apply passes the record, with the scan item and
 * shared reference fixed at construction, to ScanController.applyScanResult and emits whatever
 * that returns, so one mapper serves one upload result.
 */
package app.background;

import app.network.model.ScanResponse;
import app.security.model.ScanRecord;

import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicReference;

/**
 * After an upload, applies the server's scan result to the stored record and keeps it in the
 * shared reference for the later save.
 */
public final class ScanResultMapper implements Function<ScanRecord, ScanRecord> {
    public final ScanResponse.ScanItem scanItem;
    public final AtomicReference reference;

    public ScanResultMapper(ScanResponse.ScanItem scanItem, AtomicReference reference) {
        this.scanItem = scanItem;
        this.reference = reference;
    }

    @Override
    public final ScanRecord apply(ScanRecord scanRecord) {
        return ScanController.applyScanResult(this.scanItem, this.reference, scanRecord);
    }
}
