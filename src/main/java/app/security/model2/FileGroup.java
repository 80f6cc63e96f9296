/*
 * Groups file items under a title for an expandable list and adds expanded and pinned flags.
 * Selection state lives in each item's selected field, and the group only reads it. From that it
 * derives a tri-state checkbox value and sums the sizes of the selected items or of all items. The
 * two comparators order groups by the pinned flag or by total size.
 */
package app.security.model2;

import android.os.Parcelable;

import com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.Comparator;
import java.util.List;

public class FileGroup<T extends FileItem & Parcelable> extends ExpandableGroup<T> {
    
    public boolean expanded;
    public boolean pinned;

    public FileGroup(String title, List<T> items, boolean expandedEnabled, boolean pinned) {
        super(title, items);
        this.expanded = expandedEnabled;
        this.pinned = pinned;
    }

    public TriStateCheckBox.CheckState getCheckState() {
        int i = 0;
        for (T item:getItems()) {
            if(item.selected){
                i ++;
            }
        }
        // An empty group also lands here, because the zero check runs before the size check; for
        // example, 3 items with 1 selected gives SEMI_CHECKED.
        if(i == 0){
            return TriStateCheckBox.CheckState.UNCHECKED;
        } else if(i == getItems().size()){
            return TriStateCheckBox.CheckState.CHECKED;
        } else {
            return TriStateCheckBox.CheckState.SEMI_CHECKED;
        }
    }
    
    public long getSelectedSize() {
        long total = 0;
        for (T item:getItems()) {
            if(item.selected){
                // Uses getSize, so overrides such as the temp item's 1024-byte floor count here.
                total += item.getSize();
            }
        }
        return total;
    }

    /** Size of the selected items, the part a clean removes. */
    public long getCleanableSize() {
        return getSelectedSize();
    }

    public long getTotalSize() {
        long total = 0;
        for (T item : getItems()) {
            total += item.getSize();
        }
        return total;
    }

    public static class FileGroupFlagComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            FileGroup fileGroup1 = (FileGroup) o1;
            FileGroup fileGroup2 = (FileGroup) o2;
            // Boolean.compare puts false before true, so unpinned groups come first in an
            // ascending sort.
            return Boolean.compare(fileGroup1.pinned, fileGroup2.pinned);
        }
    }

    public static class FileGroupSizeComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            FileGroup fileGroup1 = (FileGroup) o1;
            FileGroup fileGroup2 = (FileGroup) o2;
            // The arguments are swapped to give descending order, and both totals are recomputed
            // on every comparison.
            return Long.compare(fileGroup2.getTotalSize(), fileGroup1.getTotalSize());
        }
    }
}
