/*
 * Returns the very list it receives, reordered in place by checked state, so it works as a map
 * step in the app list loading chain without making a new list.
 */
package ui.feature.applock.home;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Sorts an app list in place with {@link AppLockHomeViewModel#sortByName(List)}.
 */
public final class SortAppsByNameFunction implements Function {
    public static final SortAppsByNameFunction INSTANCE = new SortAppsByNameFunction();

    private SortAppsByNameFunction() {
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        AppLockHomeViewModel.sortByName(list);
        return list;
    }
}
