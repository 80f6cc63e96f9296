/*
 * Resets a ScanRecord's scan state through ScanController.resetScanState and returns that same
 * record, as one shared stateless mapper for reactive chains.
 */
package app.background;

import app.security.model.ScanRecord;

import io.reactivex.functions.Function;

public final class ResultChecker implements Function<ScanRecord, ScanRecord> {
    public static final ResultChecker INSTANCE = new ResultChecker();

    private ResultChecker() {
    }

    @Override
    public ScanRecord apply(ScanRecord session) {
        ScanController.resetScanState(session);
        return session;
    }
}
