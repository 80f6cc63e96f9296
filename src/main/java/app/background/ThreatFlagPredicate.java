package app.background;

import app.security.model2.FileItem;

import f.b.d0.g_2;

/**
 * Predicate that keeps only FileItems whose selected flag is set; the shared INSTANCE holds no
 * state.
 */
public final class ThreatFlagPredicate implements g_2 {
    public static final ThreatFlagPredicate INSTANCE;

    @Override
    public final boolean a(Object obj) {
        return ((FileItem) obj).selected;
    }

    static {
        ThreatFlagPredicate instance = new ThreatFlagPredicate();
        INSTANCE = instance;
    }

    private ThreatFlagPredicate() {
    }
}
