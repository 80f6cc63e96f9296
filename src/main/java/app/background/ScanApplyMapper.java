package app.background;

import app.security.model.AppItem;

import f.b.d0.e_2;

/**
 * Mapper that fills an AppItem's name, icon and hidden flag through the owner.
 */
public final class ScanApplyMapper implements e_2 {
    public final AppLockController owner;

    @Override
    public final Object apply(Object obj) {
        return this.owner.fillMetadata((AppItem) obj);
    }

    public ScanApplyMapper(AppLockController appLockController) {
        this.owner = appLockController;
    }
}
