package app.security.model2;

import java.util.Comparator;

/**
 * Screen state for a file list; resultLiveData is created eagerly so observers can attach before
 * items load.
 */
public class ListState {

    public f.b.o_2<? extends FileItem> items;
    public Comparator<FileItem> sorter;
    public boolean selectAll = false;
    public String title;
    public c.t.r<Boolean> resultLiveData = new c.t.r<Boolean>();
    public boolean loading = false;

    public ListState(f.b.o_2<? extends FileItem> items, String title, Comparator<FileItem> sorter, boolean selectAll, boolean loading) {
        this.items = items;
        this.sorter = sorter;
        this.title = title;
        this.selectAll = selectAll;
        this.loading = loading;
    }

    public ListState() {
    }
}
