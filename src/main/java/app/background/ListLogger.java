/*
 * Sorts the given list in place through AppLockController.sortByName and returns the same list
 * object; nothing is logged.
 */
package app.background;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListLogger implements Function<List, List> {
    public static final ListLogger INSTANCE = new ListLogger();

    private ListLogger() {
    }

    @Override
    public List apply(List list) {
        AppLockController.sortByName(list);
        return list;
    }
}
