package app.background;

import app.security.model.BrowserApp;

import f.b.d0.g_2;

/**
 * Predicate that keeps only BrowserApps whose active flag is set; the shared INSTANCE holds no
 * state.
 */
public final class EnabledFlagPredicate implements g_2 {
    public static final EnabledFlagPredicate INSTANCE;

    @Override
    public final boolean a(Object obj) {
        return ((BrowserApp) obj).active;
    }

    static {
        EnabledFlagPredicate instance = new EnabledFlagPredicate();
        INSTANCE = instance;
    }

    private EnabledFlagPredicate() {
    }
}
