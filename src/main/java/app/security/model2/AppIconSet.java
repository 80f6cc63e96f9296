/*
 * Holds two untyped result lists side by side, so one value can carry both to whoever consumes the
 * combined result.
 */
package app.security.model2;

import java.util.List;

/**
 * The two result lists of a search, joined by Single.zip.
 */
public class AppIconSet {

    public List first;

    public List second;

    public AppIconSet(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
