package app.background;

import app.security.model2.FileGroup;

import io.reactivex.functions.Function;

/**
 * Stateless mapper from a FileGroup to its flagged value.
 */
public final class ScanFlagMapper implements Function {
    public static final ScanFlagMapper INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return ((FileGroup) obj).flagged;
    }

    static {
        ScanFlagMapper instance = new ScanFlagMapper();
        INSTANCE = instance;
    }

    private ScanFlagMapper() {
    }
}
