package ui.feature.applock.home;

import f.b.d0.e_2;

import java.util.List;

/**
 * Sorts an app list in place with {@link AppLockHomeViewModel#sortForLock(List)}.
 */
public final class SortAppsForLockFunction implements e_2 {
    public static final SortAppsForLockFunction INSTANCE = new SortAppsForLockFunction();

    private SortAppsForLockFunction() {
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        AppLockHomeViewModel.sortForLock(list);
        return list;
    }
}
