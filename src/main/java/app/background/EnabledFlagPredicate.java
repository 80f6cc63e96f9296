/*
 * Stateless filter that keeps only BrowserApp entries whose active flag is true, shared through a
 * single INSTANCE created at class load.
 */
package app.background;

import app.security.model.BrowserApp;

import io.reactivex.functions.Predicate;

public final class EnabledFlagPredicate implements Predicate {
    public static final EnabledFlagPredicate INSTANCE;

    @Override
    public final boolean test(Object obj) {
        return ((BrowserApp) obj).active;
    }

    static {
        EnabledFlagPredicate instance = new EnabledFlagPredicate();
        INSTANCE = instance;
    }

    private EnabledFlagPredicate() {
    }
}
