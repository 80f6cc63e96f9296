/*
 * Consumer that stores each received ScanStatus in its ScanStateManager's state field, so the
 * latest emission overwrites earlier ones.
 */
package app.background;

import app.security.model2.ScanStatus;

import io.reactivex.functions.Consumer;

public final class ScanCompleteConsumer implements Consumer {
    public final ScanStateManager owner;

    @Override
    public final void accept(Object obj) {
        this.owner.state = (ScanStatus) obj;
    }

    public ScanCompleteConsumer(ScanStateManager owner) {
        this.owner = owner;
    }
}
