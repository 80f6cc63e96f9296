/*
 * Holds the home screen's protection state and an optional count; it is Serializable so it can
 * ride in an Intent.
 */
package app.security.model2;

import java.io.Serializable;

/**
 * Protection state shown on the home screen, broadcast as a Serializable extra.
 */
public class ScanStatus implements Serializable {

    /**
     * ScanStateManager.createFragmentForState switches on the ordinal, so the order matters.
     */
    public enum ScanState {
        PROTECTED,
        SCANNING,
        DANGER,
        WARNING,
        NEED_SCAN,
        NOT_FIRST_SCANNED
    }

    public ScanState state;

    /**
     * Number of threats or warnings behind DANGER, WARNING and NEED_SCAN.
     */
    public int threatCount;

    /**
     * Leaves threatCount at 0.
     */
    public ScanStatus(ScanState state) {
        this.state = state;
    }

    public ScanStatus(ScanState state, Integer threatCount) {
        this.state = state;
        // A null count is stored as 0, so unboxing cannot throw.
        this.threatCount = threatCount == null ? 0 : threatCount;
    }
}
