/*
 * Describes an installed app for list display: its icon, name, package, install date, and the
 * ignored, hidden and checked flags. Two raw Comparators sort lists of these items, one by checked
 * state and one by name.
 */
package app.security.model;

import android.graphics.drawable.Drawable;

import app.util.ToastUtils;

import java.util.Comparator;
import java.util.Date;

public class AppItem {

    public Drawable icon;
    public String appName;
    public String packageName;
    public int id;

    public Date installDate;

    public boolean ignored = false;
    public boolean hidden;

    public boolean checked;

    public AppItem() {
    }

    /**
     * Returns checked boxed as a Boolean so the comparator can call Boolean.compareTo.
     */
    public Boolean getChecked() {
        return checked;
    }

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }

    public AppItem(String packageName) {
        this.packageName = packageName;
    }


    public static class AppItemCheckedComparator implements Comparator {

        // For decending order
        @Override
        public int compare(Object a1, Object a2) {
            AppItem s1 = (AppItem) a1;
            AppItem s2 = (AppItem) a2;

            // Compares s2 against s1, so checked items come first, because Boolean orders false
            // before true; equal flags return 0, so a stable sort keeps their relative order.
            return s2.getChecked().compareTo(s1.getChecked());
        }
    }

    public static class AppItemNameComparator implements Comparator {

        @Override
        public int compare(Object a1, Object a2) {
            AppItem s1 = (AppItem) a1;
            AppItem s2 = (AppItem) a2;
            // Sorts by appName in case-sensitive lexical order; a null appName on s1 throws
            // NullPointerException.
            return s1.appName.compareTo(s2.appName);
        }
    }
}
