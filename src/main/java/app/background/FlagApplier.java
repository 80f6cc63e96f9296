/*
 * Maps a Boolean lock result onto the AppItem given at construction through
 * AppLockController.applyFlag, then returns that same item object.
 */
package app.background;

import app.security.model.AppItem;

import io.reactivex.functions.Function;

public final class FlagApplier implements Function<Boolean, AppItem> {
    public final AppItem target;

    public FlagApplier(AppItem target) {
        this.target = target;
    }

    @Override
    public AppItem apply(Boolean locked) {
        AppItem item = target;
        AppLockController.applyFlag(item, locked);
        return item;
    }
}
