/*
 * Returns the same list reordered in place, grouped by checked state with names sorted inside each
 * group; searchApps uses it before posting filtered results.
 */
package ui.feature.applock.home;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Sorts an app list in place with {@link AppLockHomeViewModel#sortForLock(List)}.
 */
public final class SortAppsForLockFunction implements Function {
    public static final SortAppsForLockFunction INSTANCE = new SortAppsForLockFunction();

    private SortAppsForLockFunction() {
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        AppLockHomeViewModel.sortForLock(list);
        return list;
    }
}
