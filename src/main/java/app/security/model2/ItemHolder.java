/*
 * Holds a filter and sortKey pair; the no-argument constructor leaves both null.
 */
package app.security.model2;

import app.upload.ProgressTracker;

public class ItemHolder {
    public AppEntry filter;
    public ProgressTracker sortKey;

    public ItemHolder() {
    }

    public ItemHolder(AppEntry filter) {
        this.filter = filter;
    }
}
