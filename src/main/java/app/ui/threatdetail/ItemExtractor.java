/*
 * Stateless mapper, shared through INSTANCE, that reduces an AppSelection to its app field; any
 * other input fails with ClassCastException.
 */
package app.ui.threatdetail;

import app.security.model2.AppSelection;

import io.reactivex.functions.Function;

public final class ItemExtractor implements Function {
    public static final ItemExtractor INSTANCE = new ItemExtractor();

    private ItemExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((AppSelection) obj).app;
    }
}
