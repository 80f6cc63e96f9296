/*
 * Mapper that fills name, icon and hidden state of each AppItem through
 * AppLockController.fillMetadata, emitting the same mutated item.
 */
package app.background;

import app.security.model.AppItem;

import io.reactivex.functions.Function;

public final class ScanApplyMapper implements Function {
    public final AppLockController owner;

    @Override
    public final Object apply(Object obj) {
        return this.owner.fillMetadata((AppItem) obj);
    }

    public ScanApplyMapper(AppLockController appLockController) {
        this.owner = appLockController;
    }
}
