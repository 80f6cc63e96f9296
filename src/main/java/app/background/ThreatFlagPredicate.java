/*
 * Stateless filter that lets through only FileItem entries whose selected flag is true; one shared
 * INSTANCE is created at class load.
 */
package app.background;

import app.security.model2.FileItem;

import io.reactivex.functions.Predicate;

public final class ThreatFlagPredicate implements Predicate {
    public static final ThreatFlagPredicate INSTANCE;

    @Override
    public final boolean test(Object obj) {
        return ((FileItem) obj).selected;
    }

    static {
        ThreatFlagPredicate instance = new ThreatFlagPredicate();
        INSTANCE = instance;
    }

    private ThreatFlagPredicate() {
    }
}
