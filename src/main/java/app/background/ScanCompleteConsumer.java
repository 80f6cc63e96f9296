package app.background;

import app.security.model2.ScanStatus;

import f.b.d0.d_2;

/**
 * Consumer that stores each emitted ScanStatus on the owner, overwriting the previous state.
 */
public final class ScanCompleteConsumer implements d_2 {
    public final ScanStateManager owner;

    @Override
    public final void d(Object obj) {
        this.owner.state = (ScanStatus) obj;
    }

    public ScanCompleteConsumer(ScanStateManager owner) {
        this.owner = owner;
    }
}
