package app.background;

import app.security.model2.FileGroup;

import io.reactivex.functions.Function;

/**
 * Stateless mapper from a FileGroup to its list of items (the cleaner flattens the groups with it).
 */
public final class ScanFlagMapper implements Function {
    public static final ScanFlagMapper INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return ((FileGroup) obj).getItems();
    }

    static {
        ScanFlagMapper instance = new ScanFlagMapper();
        INSTANCE = instance;
    }

    private ScanFlagMapper() {
    }
}
