/*
 * Groups one app with its permission rows, so a screen can show the app and each permission's flag
 * together.
 */
package app.security.model2;

import java.util.List;

/**
 * An app together with its permissions, each flagged as granted or not.
 */
public class AppSelection {

    public AppEntry app;

    public List<CheckedItem> items;

    public AppSelection(AppEntry app, List<CheckedItem> items) {
        this.app = app;
        this.items = items;
    }
}
