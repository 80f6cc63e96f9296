/*
 * RxJava filter predicate reading the checked field; the private constructor leaves INSTANCE as
 * the only object.
 */
package app.background;

import app.security.model2.CheckedItem;

import io.reactivex.functions.Predicate;

/**
 * Keeps only the items whose checked flag is set; the shared INSTANCE holds no state.
 */
public final class CheckedItemOperator implements Predicate<CheckedItem> {
    public static final CheckedItemOperator INSTANCE = new CheckedItemOperator();

    private CheckedItemOperator() {
    }

    @Override
    public final boolean test(CheckedItem checkedItem) {
        return checkedItem.checked;
    }
}
