/*
 * Wraps a ScanRecord for list display. icon and timestamp are set after construction, so they
 * start as null and 0.
 */
package app.security.model2;

import android.graphics.drawable.Drawable;

import app.security.model.ScanRecord;

import java.util.Comparator;

/**
 * One installed app in a list: its stored record, its icon and, despite the name, the size of its
 * APK in bytes (timestamp).
 */
public class AppEntry {

    public ScanRecord info;

    public Drawable icon;

    public long timestamp;

    public AppEntry(ScanRecord info) {
        this.info = info;
    }

    /** Sorts by app name, ignoring case; entries without a name go last. */
    public static class ByInfoComparator implements Comparator<AppEntry> {
        @Override
        public int compare(AppEntry o1, AppEntry o2) {
            String n1 = o1.info == null ? null : o1.info.appName;
            String n2 = o2.info == null ? null : o2.info.appName;
            // A null record or a null name sorts after every named entry, and two unnamed entries
            // compare equal; for example, null, "b" and "A" sort as A, b, null.
            if (n1 == null) {
                return n2 == null ? 0 : 1;
            }
            if (n2 == null) {
                return -1;
            }
            return n1.compareToIgnoreCase(n2);
        }
    }
}
